/*
 * Declares the text field of an answer slot's binding; ItenRvDmOptionStyleBindingImpl adds the
 * binding lifecycle.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the text of an answer slot.
 */
public abstract class ItenRvDmOptionStyleBinding extends ViewDataBinding {
    @NonNull
    public final TextView optionView;
    public ItenRvDmOptionStyleBinding(DataBindingComponent bindingComponent, View root
        , TextView optionView
    ) {
        // With 0 local fields, the slot's text is set directly rather than through observation.
        super(bindingComponent, root, 0);
        this.optionView = optionView;
    }
}
