/*
 * Shows a three-column grid of resources for one tag, whose hash id and title come from static
 * fields that must be set before the screen starts. initData attaches a pull-to-refresh layout and
 * starts an automatic refresh. A refresh resets the page to 1 and a load-more raises it, and both
 * then call getMovieListData, which sends the request with a MoreListCallback carrying this
 * activity and an isRefresh flag. Static helpers expose the adapter, page, refresh layout and
 * loader to code that holds the activity, and tapping a cell opens its URL in a web view.
 */
package flc.ast.activity;

import callback.MoreListCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ClassifyDetailAdapter;
import flc.ast.databinding.ActivityMoreBinding;

import java.util.Map;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.FastClickUtil;

public class MoreActivity extends BaseAc<ActivityMoreBinding> {
    /**
     * Static, so every instance shares them; initView reads the title and each request reads the
     * hash id, so both need values before launch.
     */
    public static String sMoreListHashId;
    public static String sMoreListTitle;
    /**
     * 1-based page number sent with each request; onRefresh sets it back to 1 and onLoadMore
     * raises it before fetching.
     */
    private int page = 1;
    private ClassifyDetailAdapter mClassifyDetailAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_more;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.ivMoreStatus);
        mDataBinding.ivMoreBack.setOnClickListener(this);
        mDataBinding.tvMoreTitle.setText(sMoreListTitle);
        mDataBinding.rvMoreList.setLayoutManager(new GridLayoutManager(this, 3));
        mClassifyDetailAdapter = new ClassifyDetailAdapter();
        mDataBinding.rvMoreList.setAdapter(mClassifyDetailAdapter);
        mClassifyDetailAdapter.setOnItemClickListener(this);
    }

    public static ClassifyDetailAdapter getClassifyDetailAdapter(MoreActivity activity) {
        return activity.mClassifyDetailAdapter;
    }

    public static int getPage(MoreActivity activity) {
        return activity.page;
    }

    public static void setPage(MoreActivity activity, int page) {
        activity.page = page;
    }

    public static SmartRefreshLayout getRefreshLayout(MoreActivity activity) {
        return activity.mDataBinding.refreshLayout;
    }

    public static void loadMovieList(MoreActivity activity, boolean isRefresh) {
        activity.getMovieListData(isRefresh);
    }

    private void getMovieListData(boolean isRefresh) {
        String url = "http://res.example/api/tag/getTagResourceList/" + sMoreListHashId + "?page=1&pageSize=10";
        // The parameter map carries the current page with a page size of 20, and the callback gets
        // this activity and the isRefresh flag chosen by the caller.
        Map<String, Object> params = StkResApi.createParamMap(page, 20);
        MoreListCallback callback = new MoreListCallback();
        callback.activity = this;
        callback.isRefresh = isRefresh;
        StkResApi.getTagResourceList(this, url, params, callback);
    }

    @Override
    public void initData() {
        SmartRefreshLayout refreshLayout = mDataBinding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getMovieListData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getMovieListData(true);
            }
        });
        // Runs the refresh path once on start, so the first page loads without the user pulling.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        // Taps inside FastClickUtil's fast-click window are dropped; ids other than ivBack fall
        // through to the base class.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Looks up the tapped item by adapter position and passes its URL and name to the web view
        // screen.
        BaseWebviewActivity.open(this, mClassifyDetailAdapter.getItem(position).getUrl(),
                mClassifyDetailAdapter.getItem(position).getName());
    }
}
