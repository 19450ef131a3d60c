/*
 * Keeps a single dirty bit for the outline cell, whose one image view goes to the superclass:
 * invalidateAll sets the bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it in between.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Binding for the image of an outline cell.
 * There are no variables, so binding only clears the dirty flag.
 */
public class ItemRvPaintStyleBindingImpl extends ItemRvPaintStyleBinding {

    /**
     * One entry, since the constructor takes only the image view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 1);
    }
    public long mDirtyFlags;
    public ItemRvPaintStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    @Override
    public final void invalidateAll() {
        // Setting the bit under the lock before requestRebind means hasPendingBindings already
        // reports true by the time the rebind is asked for.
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
        // Every id counts as set; nothing is stored.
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
