/*
 * Abstract binding for the resource list screen: the SmartRefreshLayout that finishes refresh and
 * load-more, the StkRecycleView list, and the title bar with its back button, status container and
 * subtitle.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the refresh layout, the list and the title bar of the resource list screen.
 */
public abstract class ActivityMoreBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView ivMoreBack;
    @NonNull
    public final StkRelativeLayout ivMoreStatus;
    @NonNull
    public final StkRecycleView rvMoreList;
    @NonNull
    public final TextView tvMoreTitle;
    @NonNull
    public final TextView tvMoreSub;
    public ActivityMoreBinding(DataBindingComponent bindingComponent, View root
        , SmartRefreshLayout refreshLayout
        , ImageView ivMoreBack
        , StkRelativeLayout ivMoreStatus
        , StkRecycleView rvMoreList
        , TextView tvMoreTitle
        , TextView tvMoreSub
    ) {
        // Tracks no observable fields. The six views are set once here and stay final.
        super(bindingComponent, root, 0);
        this.refreshLayout = refreshLayout;
        this.ivMoreBack = ivMoreBack;
        this.ivMoreStatus = ivMoreStatus;
        this.rvMoreList = rvMoreList;
        this.tvMoreTitle = tvMoreTitle;
        this.tvMoreSub = tvMoreSub;
    }
}
