/*
 * Abstract binding base holding the message and title text views of a delete dialog layout as
 * final fields marked non-null. The constructor tells ViewDataBinding there are 0 observable local
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDeleteStyleBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView titleView;
    public DialogDeleteStyleBinding(DataBindingComponent bindingComponent, View root
        , TextView messageView
        , TextView titleView
    ) {
        super(bindingComponent, root, 0);
        this.messageView = messageView;
        this.titleView = titleView;
    }
}
