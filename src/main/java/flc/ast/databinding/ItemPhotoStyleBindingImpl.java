/*
 * Keeps one dirty bit for the saved-image cell: invalidateAll sets it to 0x1 and asks the data
 * binding library for a rebind, and executeBindings clears it again. Both views reach the
 * superclass through the constructor.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Binding for the image and check mark of a saved-image cell.
 * There are no variables, so binding only clears the dirty flag.
 */
public class ItemPhotoStyleBindingImpl extends ItemPhotoStyleBinding {

    /**
     * Slot number for each child view id, matching the views passed to the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.checkView, 1);
        sViewsWithIds.put(R.id.photoView, 2);
    }
    public long mDirtyFlags;
    public ItemPhotoStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView checkView, ImageView photoView) {
        super(bindingComponent, root, checkView, photoView);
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
        // The lock pairs this read with the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Whatever field changes, the answer is false, so a field change never marks this binding
        // dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
