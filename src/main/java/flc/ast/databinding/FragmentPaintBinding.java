/*
 * Abstract binding base for a painting fragment layout that exposes four views as final non-null
 * fields: a frame for the canvas, brush and colour panels, and a style list. The constructor
 * passes 0 observable local fields to ViewDataBinding and stores each view in its field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentPaintBinding extends ViewDataBinding {
    @NonNull
    public final StkRecycleView styleList;
    @NonNull
    public final StkRelativeLayout brushPanel;
    @NonNull
    public final StkRelativeLayout colorPanel;
    @NonNull
    public final FrameLayout canvasContainer;

    public FragmentPaintBinding(DataBindingComponent bindingComponent, View root,
                                FrameLayout canvasContainer,
                                StkRelativeLayout brushPanel,
                                StkRelativeLayout colorPanel,
                                StkRecycleView styleList) {
        super(bindingComponent, root, 0);
        this.canvasContainer = canvasContainer;
        this.brushPanel = brushPanel;
        this.colorPanel = colorPanel;
        this.styleList = styleList;
    }
}
