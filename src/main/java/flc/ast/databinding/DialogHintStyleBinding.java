/*
 * Abstract binding base exposing a hint dialog layout's content and title text views as final
 * non-null fields. The 0 passed to ViewDataBinding is the number of observable local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogHintStyleBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView titleView;
    public DialogHintStyleBinding(DataBindingComponent bindingComponent, View root
        , TextView contentView
        , TextView titleView
    ) {
        super(bindingComponent, root, 0);
        this.contentView = contentView;
        this.titleView = titleView;
    }
}
