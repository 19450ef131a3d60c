/*
 * Abstract binding for the levels page. It holds the StkRecycleView grid of levels, the next and
 * previous page buttons, the status-bar frame, and the top and bottom StkRelativeLayout
 * containers.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the level grid, its page buttons and the banner containers of the levels page.
 */
public abstract class FragmentGuessBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout statusBar;
    @NonNull
    public final ImageView nextButton;
    @NonNull
    public final ImageView prevButton;
    @NonNull
    public final StkRelativeLayout bannerTop;
    @NonNull
    public final StkRelativeLayout bannerBottom;
    @NonNull
    public final StkRecycleView passList;
    public FragmentGuessBinding(DataBindingComponent bindingComponent, View root
        , FrameLayout statusBar
        , ImageView nextButton
        , ImageView prevButton
        , StkRelativeLayout bannerTop
        , StkRelativeLayout bannerBottom
        , StkRecycleView passList
    ) {
        // The 0 means no observable fields are watched. DataBinderMapperImpl supplies these six
        // views from slots 1, 5, 3, 2, 7 and 6.
        super(bindingComponent, root, 0);
        this.statusBar = statusBar;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.bannerTop = bannerTop;
        this.bannerBottom = bannerBottom;
        this.passList = passList;
    }
}
