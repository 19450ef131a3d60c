/*
 * Concrete binding of the outlines page, made by DataBinderMapperImpl from a five-slot array whose
 * slots 1 to 4 this table names. invalidateAll marks it dirty and asks for a rebind,
 * hasPendingBindings reports the mark, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binding for the outlines page.
 * There are no variables, so binding only clears the dirty flag.
 */
public class FragmentPaintBindingImpl extends FragmentPaintBinding {

    /**
     * Maps each view id to its index among the bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot order must match the constructor: the FrameLayout first, then the two
        // StkRelativeLayouts, then the StkRecycleView.
        sViewsWithIds.put(R.id.canvasContainer, 1);
        sViewsWithIds.put(R.id.brushPanel, 2);
        sViewsWithIds.put(R.id.colorPanel, 3);
        sViewsWithIds.put(R.id.styleList, 4);
    }
    public long mDirtyFlags;
    public FragmentPaintBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout canvasContainer, StkRelativeLayout brushPanel, StkRelativeLayout colorPanel, StkRecycleView styleList) {
        super(bindingComponent, root, canvasContainer, brushPanel, colorPanel, styleList);
    }

    @Override
    public final void invalidateAll() {
        // The flag is written under this object's lock, and requestRebind runs only after the lock
        // is released.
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
        // No variable is kept; the value is dropped whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so no field change asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
