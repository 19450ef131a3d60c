/*
 * Declares the two views of a saved-image cell's binding, which are passed in through the
 * constructor; ItemPhotoStyleBindingImpl adds the binding lifecycle.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the image and check mark of a saved-image cell.
 */
public abstract class ItemPhotoStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkView;
    @NonNull
    public final ImageView photoView;
    public ItemPhotoStyleBinding(DataBindingComponent bindingComponent, View root
        , ImageView checkView
        , ImageView photoView
    ) {
        // A local field count of 0 means nothing observable is bound, so no field change leads to
        // a rebind.
        super(bindingComponent, root, 0);
        this.checkView = checkView;
        this.photoView = photoView;
    }
}
