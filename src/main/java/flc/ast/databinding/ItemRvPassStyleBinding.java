/*
 * Declares the image and number fields of a level cell's binding; ItemRvPassStyleBindingImpl
 * supplies the lifecycle, and the number text is set by whoever holds the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the image and number of a level cell.
 */
public abstract class ItemRvPassStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView numberView;
    public ItemRvPassStyleBinding(DataBindingComponent bindingComponent, View root
        , ImageView imageView
        , TextView numberView
    ) {
        // The 0 registers no observable fields with ViewDataBinding.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.numberView = numberView;
    }
}
