/*
 * Screen for colouring a cartoon outline. The outline comes from the static sPaintPhoto, and
 * strokes are drawn in a drawing view by one shared PenBrush. Four tabs switch between a pen-size
 * bar, a colour palette, an eraser-size bar and a button that opens the clear dialog. Every tab
 * click first goes through clearSelector, which resets all tabs and turns the eraser off, and then
 * enables that tab's own panel and brush size. Seek-bar, permission, dialog and save work is
 * handed to paint.* helpers built with this activity. A successful save writes a PNG, sets
 * RESULT_OK and lets the back button leave without the hint dialog.
 */
package flc.ast.activity;

import paint.CartoonPaintHost;
import paint.PaintSaveTask;
import paint.PermissionResultListener;
import paint.SizeChangeListener;

import bean.PenColorBean;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PenColorAdapter;
import flc.ast.databinding.ActivityCartoonPaintBinding;
import flc.ast.dialog.ClearDialog;
import flc.ast.dialog.HintDialog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class CartoonPaintActivity extends BaseAc<ActivityCartoonPaintBinding> {
    /**
     * Drawable resource id shown in ivOutline; initData unboxes it, so it must hold a non-null id
     * before this activity starts.
     */
    public static Integer sPaintPhoto;
    /**
     * Set to true only after saveImage writes a file; onClick then lets ivBack leave directly
     * instead of showing the hint dialog.
     */
    private boolean hasSave = false;
    /**
     * Index of the selected palette entry; it starts at 0 because the first colour is the one
     * created with select set to true.
     */
    private int mCurrent;
    private List<PenColorBean> penColorBeans;
    private PenColorAdapter penColorAdapter;
    /**
     * A single brush shared with drawingView; colour, size and the eraser flag are changed on this
     * object rather than replacing it.
     */
    private PenBrush mPenBrush;
    /**
     * Pen and eraser widths are kept apart so that switching tabs restores each tool's own width;
     * triggerSizeChange updates them.
     */
    private int mPenSize;
    private int mEraserSize;

    @Override
    public int onCreate() {
        return R.layout.activity_cartoon_paint;
    }

    @Override
    public void onClickCallback(View clickedView) {
        switch (clickedView.getId()) {
            case R.id.ivDraw:
                // When the drawing view's current step is a clear step, only a toast is shown and
                // no save starts.
                if (mDataBinding.drawingView.getCurrentDrawingStep().isClearStep()) {
                    ToastUtils.showShort(R.string.nothing_to_be_deleted);
                } else if (PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    save();
                } else {
                    // Without storage permission the request goes to PermissionResultListener, and
                    // save is not called directly on this path.
                    StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                        .reqPermissionDesc(getString(R.string.aw))
                        .callback(new PermissionResultListener(this))
                        .request();
                }
                break;
            case R.id.ivChange:
                showClearDialog();
                break;
            // Each tab case calls clearSelector before highlighting itself and showing its panel,
            // so only one of these tabs is highlighted after a click.
            case R.id.tvPaint:
                clearSelector();
                mDataBinding.tvPaint.setSelected(true);
                mDataBinding.tvPaint.setTextColor(Color.parseColor("#ffffff"));
                mDataBinding.llPen.setVisibility(View.VISIBLE);
                // The pen, colour and effect tabs all draw with mPenSize; only the eraser tab
                // switches the brush to mEraserSize.
                mPenBrush.setSize(mPenSize);
                break;
            case R.id.tvColor:
                clearSelector();
                mDataBinding.tvColor.setSelected(true);
                mDataBinding.tvColor.setTextColor(Color.parseColor("#ffffff"));
                mDataBinding.rvColor.setVisibility(View.VISIBLE);
                mPenBrush.setSize(mPenSize);
                break;
            case R.id.tvEraser:
                clearSelector();
                mDataBinding.tvEraser.setSelected(true);
                mDataBinding.tvEraser.setTextColor(Color.parseColor("#ffffff"));
                // Eraser mode stays on until the next tab click, because clearSelector is the only
                // place in this class that turns it off.
                mPenBrush.setIsEraser(true);
                mDataBinding.llEraser.setVisibility(View.VISIBLE);
                mPenBrush.setSize(mEraserSize);
                break;
            case R.id.tvEffect:
                clearSelector();
                mDataBinding.tvEffect.setSelected(true);
                mDataBinding.tvEffect.setTextColor(Color.parseColor("#ffffff"));
                // The effect tab only reveals ivChange, and clicking ivChange opens the clear
                // dialog.
                mDataBinding.ivChange.setVisibility(View.VISIBLE);
                mPenBrush.setSize(mPenSize);
                break;
        }
    }

    @Override
    public void initData() {
        // Relies on initView having run first, because getPenColorData fills the list and adapter
        // and colours the brush that initView creates.
        mDataBinding.ivOutline.setImageResource(sPaintPhoto);
        getPenColorData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlPaintTop);
        getStartEvent5(mDataBinding.rlBannerBottom);
        mCurrent = 0;
        penColorBeans = new ArrayList<>();
        mPenBrush = PenBrush.defaultBrush();
        mDataBinding.drawingView.setBrush(mPenBrush);
        // Both widths start at 20 and the seek bars are set to the same values, so the bars and
        // the brush agree before any drag.
        mPenSize = 20;
        mEraserSize = 20;
        mPenBrush.setSize(20);
        mDataBinding.sbEraser.setProgress(mEraserSize);
        mDataBinding.sbPen.setProgress(mPenSize);
        // Eight columns lay the sixteen palette colours out in two rows.
        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(this, 8));
        penColorAdapter = new PenColorAdapter();
        mDataBinding.rvColor.setAdapter(penColorAdapter);
        // Palette item clicks come back to onItemClickCallback through this activity.
        penColorAdapter.setOnItemClickListener(this);
        mDataBinding.tvPaint.setSelected(true);
        mDataBinding.tvPaint.setTextColor(Color.parseColor("#ffffff"));
        mDataBinding.sbPen.setVisibility(View.VISIBLE);
        mDataBinding.ivDraw.setOnClickListener(this);
        mDataBinding.tvPaint.setOnClickListener(this);
        mDataBinding.tvColor.setOnClickListener(this);
        mDataBinding.tvEraser.setOnClickListener(this);
        mDataBinding.tvEffect.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivChange.setOnClickListener(this);
        // The second argument uses the same type codes as triggerSizeChange: 0 for the pen bar and
        // 1 for the eraser bar.
        mDataBinding.sbPen.setOnSeekBarChangeListener(new SizeChangeListener(this, 0));
        mDataBinding.sbEraser.setOnSeekBarChangeListener(new SizeChangeListener(this, 1));
    }

    @Override
    public void onClick(View v) {
        // Clicks that FastClickUtil reports as fast are dropped entirely, back button included.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                // Leaving before any save shows the hint dialog; after a successful save the back
                // press goes straight through.
                if (!hasSave) {
                    showBackHintDialog();
                } else {
                    onBackPressed();
                }
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old selection is cleared before the new one is marked. Tapping the entry that is
        // already selected sets it false and then true, so it stays selected.
        penColorAdapter.getItem(mCurrent).select = false;
        penColorAdapter.getItem(position).select = true;
        mCurrent = position;
        mPenBrush.setColor(penColorAdapter.getItem(mCurrent).penColor);
        // Each colour pick also resets the brush width to mPenSize.
        mPenBrush.setSize(mPenSize);
        // The whole list is refreshed so that both the old and the new item redraw their selection
        // state.
        penColorAdapter.notifyDataSetChanged();
    }

    /**
     * Returns every tab to unselected dark text, hides all four tool panels and turns the eraser
     * off; the caller then enables one tab.
     */
    private void clearSelector() {
        mPenBrush.setIsEraser(false);
        mDataBinding.tvPaint.setSelected(false);
        mDataBinding.tvColor.setSelected(false);
        mDataBinding.tvEraser.setSelected(false);
        mDataBinding.tvEffect.setSelected(false);
        mDataBinding.tvPaint.setTextColor(Color.parseColor("#1B1B1B"));
        mDataBinding.tvColor.setTextColor(Color.parseColor("#1B1B1B"));
        mDataBinding.tvEraser.setTextColor(Color.parseColor("#1B1B1B"));
        mDataBinding.tvEffect.setTextColor(Color.parseColor("#1B1B1B"));
        mDataBinding.llPen.setVisibility(View.GONE);
        mDataBinding.rvColor.setVisibility(View.GONE);
        mDataBinding.llEraser.setVisibility(View.GONE);
        mDataBinding.ivChange.setVisibility(View.GONE);
    }

    private void getPenColorData() {
        // Clearing first keeps the list at sixteen entries if this method runs again.
        penColorBeans.clear();
        penColorBeans.add(new PenColorBean(Color.parseColor("#404040"), true));
        penColorBeans.add(new PenColorBean(Color.parseColor("#D8D8D8"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#F88989"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#EDA85F"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#FAEE7A"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#92DC66"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#76C1B6"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#3545C5"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#BB54EF"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#B34141"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#44CB99"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#99C6EF"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#7E5C7F"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#7D6638"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#CA7D07"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#078469"), false));
        penColorAdapter.setList(penColorBeans);
        // mCurrent is 0 here, so the brush starts with the first palette colour, the only entry
        // created as selected.
        mPenBrush.setColor(penColorAdapter.getItem(mCurrent).penColor);
    }

    private void save() {
        showDialog(getString(R.string.daoChuing));
        // Hidden while the save task draws the drawing area; PaintSaveTask shows it again.
        mDataBinding.ivOutline.setVisibility(View.GONE);
        // The export work is handed to PaintSaveTask through RxUtil.create; this method writes
        // nothing itself.
        RxUtil.create(new PaintSaveTask(this));
    }

    private void saveImage(Bitmap bmp) {
        // Each call builds a fresh path under /MyProduct ending in .png.
        String path = FileUtil.generateFilePath("/MyProduct", ".png");
        File file = FileUtils.getFileByPath(path);
        boolean saved = false;
        // A null, zero-width, zero-height or recycled bitmap is only logged. This leaves saved
        // false, so no toast, result or hasSave change follows.
        if (bmp == null || bmp.getWidth() == 0 || bmp.getHeight() == 0) {
            Log.e("ImageUtils", "bitmap is empty.");
        } else if (bmp.isRecycled()) {
            Log.e("ImageUtils", "bitmap is recycled.");
        } else {
            // Replace any existing file and make sure its folder exists
            boolean created;
            // The chain stops at the first failure. A null file, an existing file that cannot be
            // deleted, or a parent folder that cannot be made all leave created false.
            if (file != null && (!file.exists() || file.delete()) && FileUtils.createOrExistsDir(file.getParentFile())) {
                try {
                    created = file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    created = false;
                }
            } else {
                created = false;
            }
            if (!created) {
                Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
            } else {
                OutputStream stream = null;
                try {
                    stream = new BufferedOutputStream(new FileOutputStream(file));
                    // PNG is lossless, so the quality value 100 has no effect; compress returns
                    // true when the bitmap was written.
                    saved = bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Closing flushes the buffered stream, so a failed close also counts as a
                    // failed save.
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                            saved = false;
                        }
                    }
                }
            }
        }
        // The message, RESULT_OK and hasSave follow only a written file.
        if (!saved) return;
        String text;
        try {
            text = Utils.getApp().getString(R.string.save_succ_and_return_to_home);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            text = String.valueOf(R.string.save_succ_and_return_to_home);
        }
        ToastUtils.showLong(text);
        // RESULT_OK tells the calling screen that an image was saved.
        setResult(RESULT_OK);
        hasSave = true;
    }

    /**
     * These static hooks let the paint.* helpers that hold this activity run its private steps.
     */
    public static ActivityCartoonPaintBinding binding(@NonNull CartoonPaintActivity thiz) {
        return thiz.mDataBinding;
    }

    public static void triggerSave(@NonNull CartoonPaintActivity thiz) {
        // Runs the same save path as the draw button, but without its empty-drawing and permission
        // checks.
        thiz.save();
    }

    public static void triggerSaveImage(@NonNull CartoonPaintActivity thiz, Bitmap bmp) {
        // Lets the save task reach saveImage, which checks the bitmap and writes it as a PNG.
        thiz.saveImage(bmp);
    }

    /**
     * Sets the pen size (type 0) or the eraser size (type 1), and the brush's size with it.
     */
    public static void triggerSizeChange(@NonNull CartoonPaintActivity thiz, int type, int size) {
        // Any type other than 0 counts as the eraser. For example, type 1 with size 35 sets
        // mEraserSize to 35 and the brush width to 35, whichever tab is active.
        if (type == 0) {
            thiz.mPenSize = size;
        } else {
            thiz.mEraserSize = size;
        }
        thiz.mPenBrush.setSize(size);
    }

    private void showBackHintDialog() {
        // The back hint and clear dialogs both report through a CartoonPaintHost built on this
        // activity.
        HintDialog dialog = new HintDialog(mContext);
        dialog.setListener(new CartoonPaintHost(this));
        dialog.show();
    }

    private void showClearDialog() {
        ClearDialog dialog = new ClearDialog(mContext);
        dialog.setListener(new CartoonPaintHost(this));
        dialog.show();
    }

}
