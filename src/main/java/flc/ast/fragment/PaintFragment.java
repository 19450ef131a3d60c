/*
 * Coloring-page picker that lists nine fixed drawable pairs in a three-column grid. On a tap it
 * passes the tapped item's outlinePhoto to CartoonPaintActivity through a static field and then
 * starts that activity. initView creates the adapter that initData then fills, so initView must
 * run first.
 */
package flc.ast.fragment;

import bean.PaintItem;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.CartoonPaintActivity;
import flc.ast.adapter.PaintAdapter;
import flc.ast.databinding.FragmentPaintBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class PaintFragment extends BaseNoModelFragment<FragmentPaintBinding> {
    private List<PaintItem> mImageList;
    private PaintAdapter mPaintAdapter;

    /**
     * Rebuilds the list on each call. Each entry pairs ic_sty_N with ic_img_N of the same number,
     * and the grid shows them in the order 1, 4, 6, 5, 8, 7, 10, 9, 2.
     */
    private void getPaintData() {
        mImageList = new ArrayList<>();
        mImageList.add(new PaintItem(R.drawable.ic_sty_1, R.drawable.ic_img_1));
        mImageList.add(new PaintItem(R.drawable.ic_sty_4,R.drawable.ic_img_4));
        mImageList.add(new PaintItem(R.drawable.ic_sty_6,R.drawable.ic_img_6));
        mImageList.add(new PaintItem(R.drawable.ic_sty_5,R.drawable.ic_img_5));
        mImageList.add(new PaintItem(R.drawable.ic_sty_8,R.drawable.ic_img_8));
        mImageList.add(new PaintItem(R.drawable.ic_sty_7,R.drawable.ic_img_7));
        mImageList.add(new PaintItem(R.drawable.ic_sty_10,R.drawable.ic_img_10));
        mImageList.add(new PaintItem(R.drawable.ic_sty_9,R.drawable.ic_img_9));
        mImageList.add(new PaintItem(R.drawable.ic_sty_2,R.drawable.ic_img_2));
        mPaintAdapter.setList(mImageList);
    }

    @Override
    public void initData() {
        getPaintData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.brushPanel);
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.colorPanel);
        // Three columns, so the nine items fill three rows.
        mDataBinding.styleList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPaintAdapter = new PaintAdapter();
        mDataBinding.styleList.setAdapter(mPaintAdapter);
        mPaintAdapter.setOnItemClickListener(this);
        mDataBinding.canvasContainer.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // getItem resolves the position against the list set in getPaintData. The static field is
        // assigned before startActivity so the value is already in place when the new screen
        // starts.
        PaintItem myPaintBean = mPaintAdapter.getItem(position);
        CartoonPaintActivity.sPaintPhoto=myPaintBean.outlinePhoto;
        startActivity(CartoonPaintActivity.class);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_paint;
    }
}
