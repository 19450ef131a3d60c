/*
 * Level-selection screen for the guessing game. It shows the DmDataProvider levels in a paged
 * horizontal grid and opens GuessCartoonActivity for a chosen level, but only up to the index
 * saved under "key_cur_level". initView builds the adapter and layout manager, and initData fills
 * the adapter. initData runs again on every onResume, so progress saved elsewhere shows up when
 * the user returns. The selected state of the previous and next buttons is shared state: the page
 * listener sets it, and onClick reads it to decide whether a scroll is allowed.
 */
package flc.ast.fragment;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.stark.guesstv.lib.module.dongman.DmBean;
import com.stark.guesstv.lib.module.dongman.DmDataProvider;

import flc.ast.R;
import flc.ast.activity.GuessCartoonActivity;
import flc.ast.adapter.PassAdapter;
import flc.ast.databinding.FragmentGuessBinding;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;

public class GuessFragment extends BaseNoModelFragment<FragmentGuessBinding> {
    private PassAdapter mPassAdapter;
    /**
     * Kept as a field so the page listener and onClick can query and scroll pages.
     */
    private PagerGridLayoutManager layoutManager;
    //总页数
    private int mTotalCount;

    /**
     * Highest playable level index, read from preferences; a tap on any higher position is
     * refused.
     */
    private int currentPass;

    /**
     * Needs mPassAdapter, which initView creates, so it must not run before initView. With nothing
     * saved the level defaults to 0, which leaves only the first level open.
     */
    private void getPassData() {
        List<DmBean> passBeanList = DmDataProvider.getDmBeans();
        SPUtils diffLevelSpUtil=SPUtils.getInstance("diffLevel");
        currentPass =diffLevelSpUtil.getInt("key_cur_level",0);
        mPassAdapter.setList(passBeanList);
        mPassAdapter.currentPosition = currentPass;
    }

    @Override
    public void initData() {
        getPassData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.bannerTop);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.bannerBottom);
        mPassAdapter = new PassAdapter();
        // 5 rows by 3 columns per page, so each horizontal page holds 15 levels.
        layoutManager = new PagerGridLayoutManager(5, 3, PagerGridLayoutManager.HORIZONTAL);
        mDataBinding.passList.setLayoutManager(layoutManager);
        mDataBinding.passList.setAdapter(mPassAdapter);
        new PagerGridSnapHelper().attachToRecyclerView(mDataBinding.passList);
        mPassAdapter.setOnItemClickListener(this);
        mDataBinding.prevButton.setOnClickListener(this);
        mDataBinding.nextButton.setOnClickListener(this);
        //用于监听页面改变
        layoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSizeChanged(int pageSize) {
                mTotalCount = pageSize;
                //默认是第一页;
                mDataBinding.prevButton.setSelected(false);
                mDataBinding.nextButton.setSelected(true);
            }

            @Override
            public void onPageSelect(int pageIndex) {
                if (pageIndex == 0) {
                    //第一页
                    mDataBinding.prevButton.setSelected(false);
                    mDataBinding.nextButton.setSelected(true);
                } else if (pageIndex == mTotalCount - 1) {
                    //最后一页；
                    mDataBinding.prevButton.setSelected(true);
                    mDataBinding.nextButton.setSelected(false);
                } else {
                    //中间页；
                    mDataBinding.prevButton.setSelected(true);
                    mDataBinding.nextButton.setSelected(true);
                }
            }
        });
        mDataBinding.statusBar.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.nextButton: //下一页
                // Scrolls only while the page listener has marked this direction as available.
                if (mDataBinding.nextButton.isSelected()) {
                    layoutManager.scrollToPage(layoutManager.getCurrentPage() + 1);
                }
                break;
            case R.id.prevButton: //上一页
                if (mDataBinding.prevButton.isSelected()) {
                    layoutManager.scrollToPage(layoutManager.getCurrentPage() - 1);
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Example: with currentPass 3, positions 0 to 3 open a level and position 4 only shows the
        // unlock hint.
        if (position > currentPass) {
            ToastUtils.showShort(R.string.unlock_pass_please);
            return;
        }
        // The chosen index is handed over through a static field, so it is assigned before the
        // activity is started.
        GuessCartoonActivity.sPassIndex=position;
        startActivity(GuessCartoonActivity.class);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_guess;
    }
}
