/*
 * Declares the view fields that a pen colour cell's binding exposes; ItemPenColorStyleBindingImpl
 * extends it with the dirty-flag lifecycle.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the check mark and swatch of a pen colour cell.
 */
public abstract class ItemPenColorStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkView;
    @NonNull
    public final View colorView;
    public ItemPenColorStyleBinding(DataBindingComponent bindingComponent, View root
        , ImageView checkView
        , View colorView
    ) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, which matches the
        // subclass's onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.checkView = checkView;
        this.colorView = colorView;
    }
}
