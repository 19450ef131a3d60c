/*
 * Declares the image and text fields of an option cell's binding; the views arrive through the
 * constructor and ItemRvGuessStyleBindingImpl supplies the rebinding methods.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the image and text of an option cell.
 */
public abstract class ItemRvGuessStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    public ItemRvGuessStyleBinding(DataBindingComponent bindingComponent, View root
        , ImageView imageView
        , TextView textView
    ) {
        // Zero observed fields, because the layout binds no variables or observables.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.textView = textView;
    }
}
