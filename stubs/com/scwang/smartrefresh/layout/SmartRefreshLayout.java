// Stand-in for the refresh library's (1.x) SmartRefreshLayout: holds the list, starts refreshes
// and load-mores on its listener and keeps their state until the app finishes them.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import vms.PageChangeListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    /** Set with the load-more listener; its owner is the screen this layout belongs to. */
    public PageChangeListener mLoadMoreListener;
    private OnRefreshLoadMoreListener listener;
    private ClassicsHeader header;
    private ClassicsFooter footer;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setRefreshHeader(ClassicsHeader header) {
        this.header = header;
        return this;
    }

    public RefreshLayout setRefreshFooter(ClassicsFooter footer) {
        this.footer = footer;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        mLoadMoreListener = new PageChangeListener(getContext());
        return this;
    }

    /** Starts a refresh, as a pull down does; false when one is already running. */
    public boolean autoRefresh() {
        if (listener == null || refreshing || loading) return false;
        refreshing = true;
        listener.onRefresh(this);
        return true;
    }

    /** Starts a load-more, as a pull up does; false while busy or when there is no more data. */
    public boolean autoLoadMore() {
        if (listener == null || refreshing || loading || noMoreData) return false;
        loading = true;
        listener.onLoadMore(this);
        return true;
    }

    /** Ends the refresh after delayed ms; noMoreData says whether the list is complete. */
    public RefreshLayout finishRefresh(int delayed, boolean success, boolean noMoreData) {
        postDelayed(() -> {
            refreshing = false;
            this.noMoreData = noMoreData;
        }, delayed);
        return this;
    }

    /** Ends the load-more after delayed ms; noMoreData stops further load-mores. */
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        postDelayed(() -> {
            loading = false;
            this.noMoreData = noMoreData;
        }, delayed);
        return this;
    }
}
