/*
 * Tests the outline paint screen end to end. open() goes from home to the outlines tab, taps an
 * outline and builds CartoonPaintActivity from the started intent, emptying the MyProduct folder
 * first so each test counts only its own files. Strokes go in as touch events, and drawing()
 * renders the view into a bitmap so its pixels can be checked. A save completes only after real
 * time passes, so tests that save poll the main looper until the outline shows again. Native
 * graphics mode makes the drawn and saved pixels real.
 */
package flc.ast.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.databinding.ActivityCartoonPaintBinding;

import stark.common.basic.utils.FastClickUtil;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CartoonPaintActivityTest {
    /**
     * The colour of the sixth swatch, which the saved stroke should have.
     */
    private static final int GREEN = Color.parseColor("#92DC66");
    private File dir;
    private CartoonPaintActivity ac;
    private ActivityCartoonPaintBinding b;

    /** Home, outlines tab, a tap on the fourth outline: the paint screen opens on it. */
    private void open() {
        // The folder that saved works go to; it is emptied so that a test's file count starts at
        // zero.
        dir = new File(PathUtils.getInternalAppFilesPath(), "MyProduct");
        FileUtils.deleteAllInDir(dir);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.tvHomePaint).performClick();
        shadowOf(getMainLooper()).idle();
        RecyclerView outlines = home.findViewById(R.id.styleList);
        assertEquals(9, outlines.getAdapter().getItemCount());
        outlines.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The fourth outline sets the static photo id that the paint screen opens with.
        assertEquals(R.drawable.ic_img_5, (int) CartoonPaintActivity.sPaintPhoto);
        ac = Robolectric.buildActivity(CartoonPaintActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
        // A static accessor gives the activity's view binding.
        b = CartoonPaintActivity.binding(ac);
    }

    /** Taps v once FastClickUtil takes taps again (500 ms after the last one, an earlier test's too). */
    private static void tap(View v) {
        while (FastClickUtil.isFastClick()) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        v.performClick();
    }

    private void stroke(float x0, float y0, float x1, float y1) {
        // All three events share one timestamp: a down, a move to the midpoint, then an up at the
        // end point.
        long t = SystemClock.uptimeMillis();
        b.drawingView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        b.drawingView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        b.drawingView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    private Bitmap drawing() {
        // Same size as the view, so pixel coordinates match touch coordinates.
        Bitmap bmp = Bitmap.createBitmap(b.drawingView.getWidth(), b.drawingView.getHeight(), Bitmap.Config.ARGB_8888);
        b.drawingView.draw(new Canvas(bmp));
        return bmp;
    }

    private static String toast() {
        // Idles so that any toast posted on the main looper is shown; gives null when no toast has
        // been shown.
        shadowOf(getMainLooper()).idle();
        return ShadowToast.getLatestToast() == null ? null : text(ShadowToast.getLatestToast().getView());
    }

    private static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String s = text(((ViewGroup) v).getChildAt(i));
            if (s != null) return s;
        }
        return null;
    }

    @Test
    public void colourStrokeIsSavedAsPngInMyProduct() throws Exception {
        open();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(b.tvColor);
        // Lets the colour list show before swatch 5 is picked.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        b.rvColor.findViewHolderForAdapterPosition(5).itemView.performClick();
        // A horizontal stroke at y = 60, from x = 20 to 200.
        stroke(20, 60, 200, 60);
        tap(b.ivDraw);
        // The progress dialog the save shows, kept so the test can check that it closes.
        Dialog progress = ShadowDialog.getLatestDialog();
        // Polls for up to 500 rounds of 10 ms, running main-looper tasks each time, until the
        // outline shows again after the save.
        for (int i = 0; i < 500 && b.ivOutline.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertFalse(progress.isShowing());
        assertEquals(ac.getString(R.string.save_succ_and_return_to_home), toast());
        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".png"));
        byte[] png = Files.readAllBytes(files[0].toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        // (100, 60) lies on the stroke; 30 pixels below it the saved image is white, not
        // transparent.
        assertEquals(GREEN, saved.getPixel(100, 60));
        assertEquals(Color.WHITE, saved.getPixel(100, 90));
        // Saved: back leaves without asking.
        tap(b.ivBack);
        assertTrue(ac.isFinishing());
    }

    @Test
    public void saveWithNothingDrawnWritesNothing() {
        open();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(b.ivDraw);
        assertEquals(ac.getString(R.string.nothing_to_be_deleted), toast());
        // Either the folder was never made or it is empty.
        assertFalse(dir.exists() && dir.list().length > 0);
    }

    @Test
    public void failedWriteIsNotShownAsSaved() throws Exception {
        open();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A plain file where the folder should be: the PNG cannot be created.
        dir.delete();
        assertTrue(dir.createNewFile());
        stroke(20, 60, 200, 60);
        tap(b.ivDraw);
        for (int i = 0; i < 500 && b.ivOutline.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        // Removes the plain file again, so later tests can make the folder.
        assertTrue(dir.delete());
        assertFalse(ac.getString(R.string.save_succ_and_return_to_home).equals(toast()));
        // Result code 0 is RESULT_CANCELED, so no success was reported to the caller.
        assertEquals(0, shadowOf(ac).getResultCode());
        // Nothing was saved: back still asks first.
        tap(b.ivBack);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ac.isFinishing());
    }

    @Test
    public void eraserClearsAtEraserSize() {
        open();
        // Pen width 30, then a horizontal line across y = 60.
        b.sbPen.setProgress(30);
        stroke(20, 60, 280, 60);
        tap(b.tvEraser);
        b.sbEraser.setProgress(10);
        stroke(150, 10, 150, 110);
        Bitmap px = drawing();
        // The checks fit a 30-wide pen line centred on y = 60 and a 10-wide eraser line centred on
        // x = 150. x = 153 is within 5 of the eraser's centre and cleared, while x = 158 is not. y
        // = 72 is within 15 of the pen's centre and keeps the pen colour #404040.
        assertEquals(0, Color.alpha(px.getPixel(150, 60)));
        assertEquals(0, Color.alpha(px.getPixel(153, 60)));
        assertEquals(Color.parseColor("#404040"), px.getPixel(158, 60));
        assertEquals(Color.parseColor("#404040"), px.getPixel(100, 72));
    }

    @Test
    public void clearCancelKeepsAndConfirmLeavesClearStep() {
        open();
        stroke(20, 60, 200, 60);
        assertFalse(b.drawingView.getCurrentDrawingStep().isClearStep());
        // The clear button sits under the effect tab.
        tap(b.tvEffect);
        tap(b.ivChange);
        Dialog clear = ShadowDialog.getLatestDialog();
        // contentView closes the dialog without clearing; titleView, used below, confirms.
        tap(clear.findViewById(R.id.contentView));
        assertFalse(clear.isShowing());
        assertFalse(b.drawingView.getCurrentDrawingStep().isClearStep());
        tap(b.ivChange);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.titleView));
        assertTrue(b.drawingView.getCurrentDrawingStep().isClearStep());
        // After the clear step the stroke's pixel is transparent.
        assertEquals(0, Color.alpha(drawing().getPixel(100, 60)));
    }

    @Test
    public void backBeforeSaveAsksThenLeaves() {
        open();
        // Nothing has been saved yet, so back asks first instead of finishing.
        tap(b.ivBack);
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        assertFalse(ac.isFinishing());
        // titleView is the confirm button in this dialog too.
        tap(hint.findViewById(R.id.titleView));
        assertFalse(hint.isShowing());
        assertTrue(ac.isFinishing());
    }
}
