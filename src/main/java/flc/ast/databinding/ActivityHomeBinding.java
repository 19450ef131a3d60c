/*
 * Abstract binding for the home screen: the container that HomeActivity replaces its pages into,
 * plus the four tabs.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the page container and the tabs of the home screen.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flHomeContent;
    @NonNull
    public final TextView tvHomeGuess;
    @NonNull
    public final TextView tvHomePaint;
    @NonNull
    public final TextView tvHomeMyProduct;
    @NonNull
    public final TextView tvHomeMore;
    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root
        , FrameLayout flHomeContent
        , TextView tvHomeGuess
        , TextView tvHomePaint
        , TextView tvHomeMyProduct
        , TextView tvHomeMore
    ) {
        // Zero observable fields, which matches ActivityHomeBindingImpl's onFieldChange always
        // answering false.
        super(bindingComponent, root, 0);
        this.flHomeContent = flHomeContent;
        this.tvHomeGuess = tvHomeGuess;
        this.tvHomePaint = tvHomePaint;
        this.tvHomeMyProduct = tvHomeMyProduct;
        this.tvHomeMore = tvHomeMore;
    }
}
