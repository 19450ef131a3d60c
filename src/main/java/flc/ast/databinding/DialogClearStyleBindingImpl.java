/*
 * Concrete binding for a two-text dialog layout. It keeps the message and title views through the
 * superclass and binds no data, so its only state is a dirty flag that invalidateAll sets to 1 and
 * executeBindings resets to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogClearStyleBindingImpl extends DialogClearStyleBinding {

    /**
     * Two view ids mapped to the indexes 1 and 2, shared by all instances.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contentView, 1);
        sViewsWithIds.put(R.id.titleView, 2);
    }
    public long mDirtyFlags;
    public DialogClearStyleBindingImpl(DataBindingComponent bindingComponent, View root, TextView messageView,
            TextView titleView) {
        super(bindingComponent, root, messageView, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Answers true for every variable id but stores nothing, so no view is ever updated from a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
