package callback;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.activity.MoreActivity;
import flc.ast.adapter.ClassifyDetailAdapter;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.bean.StkResBean;

/**
 * Takes one page of MoreActivity's list: a refresh replaces the list, a load-more adds to it, and
 * each finishes its refresh or load-more. A failure toasts its message.
 */
public class MoreListCallback implements StkResApi.IRetCallback {
    /** The page size MoreActivity asks for. */
    private static final int PAGE_SIZE = 20;
    public MoreActivity activity;
    public boolean isRefresh;

    @Override
    public void onResult(boolean success, String message, List<StkResBean> data) {
        ClassifyDetailAdapter adapter = MoreActivity.getClassifyDetailAdapter(activity);
        if (!success) {
            ToastUtils.showShort(message);
        } else if (isRefresh) {
            adapter.setList(data);
        } else {
            adapter.addData(data);
        }
        // A page shorter than asked for is the last one.
        boolean noMoreData = success && data.size() < PAGE_SIZE;
        SmartRefreshLayout refreshLayout = MoreActivity.getRefreshLayout(activity);
        if (isRefresh) {
            refreshLayout.finishRefresh(0, success, noMoreData);
        } else {
            refreshLayout.finishLoadMore(0, success, noMoreData);
        }
    }
}
