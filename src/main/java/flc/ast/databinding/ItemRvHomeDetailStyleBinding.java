/*
 * Declares the three view fields of a resource card's binding, each set once in the constructor;
 * ItemRvHomeDetailStyleBindingImpl implements the binding lifecycle, which holds no variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the thumbnail, name and description of a resource card.
 */
public abstract class ItemRvHomeDetailStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView descView;
    public ItemRvHomeDetailStyleBinding(DataBindingComponent bindingComponent, View root
        , ImageView imageView
        , TextView nameView
        , TextView descView
    ) {
        // Passing 0 as the local field count means ViewDataBinding registers no field observers,
        // so the three views must be updated directly.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.nameView = nameView;
        this.descView = descView;
    }
}
