/*
 * Declares the single image field of an outline cell's binding; ItemRvPaintStyleBindingImpl
 * supplies the binding methods.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the image of an outline cell.
 */
public abstract class ItemRvPaintStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    public ItemRvPaintStyleBinding(DataBindingComponent bindingComponent, View root
        , ImageView imageView
    ) {
        // With 0 observed fields, no data change can trigger a rebind.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
