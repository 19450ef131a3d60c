/*
 * Concrete home-screen binding, built by DataBinderMapperImpl from slots 1 to 5 of its id table.
 * Its only state is mDirtyFlags: invalidateAll sets it and asks for a rebind, hasPendingBindings
 * reports it, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Binding for the page container and the tabs of the home screen.
 * There are no variables, so binding only clears the dirty flag.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * Maps each view id to its index among the bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These numbers are the slot indices DataBinderMapperImpl reads. So views[1] must be the
        // FrameLayout, and slots 2 to 5 the tabs in this order.
        sViewsWithIds.put(R.id.flHomeContent, 1);
        sViewsWithIds.put(R.id.tvHomeGuess, 2);
        sViewsWithIds.put(R.id.tvHomePaint, 3);
        sViewsWithIds.put(R.id.tvHomeMyProduct, 4);
        sViewsWithIds.put(R.id.tvHomeMore, 5);
    }
    public long mDirtyFlags;
    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout flHomeContent, TextView tvHomeGuess, TextView tvHomePaint, TextView tvHomeMyProduct, TextView tvHomeMore) {
        super(bindingComponent, root, flHomeContent, tvHomeGuess, tvHomePaint, tvHomeMyProduct, tvHomeMore);
    }

    @Override
    public final void invalidateAll() {
        // The flag is written and read under this object's lock, and requestRebind runs only after
        // the lock is released.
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
        boolean variableSet = true;
            // No variable is kept; the value is dropped whatever the id.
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
