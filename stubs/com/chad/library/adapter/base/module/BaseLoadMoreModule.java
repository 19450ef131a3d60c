// Stand-in for the list adapter library's (3.x) load-more module: after a failed load, a tap on its
// view asks again.
package com.chad.library.adapter.base.module;

import android.view.View;

public class BaseLoadMoreModule {
    public static final int STATUS_COMPLETE = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_FAIL = 2;

    public int loadMoreStatus = STATUS_COMPLETE;
    public Runnable onLoadMoreListener;

    public static void onViewClicked(BaseLoadMoreModule module, View view) {
        if (module.loadMoreStatus == STATUS_FAIL) {
            module.loadMoreStatus = STATUS_LOADING;
            module.onLoadMoreListener.run();
        }
    }
}
