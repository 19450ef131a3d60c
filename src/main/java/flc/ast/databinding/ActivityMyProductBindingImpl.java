/*
 * Implements the binding for a screen with an image list, an empty-state panel and an edit bar
 * with select all, delete and save controls, all passed to the superclass. It binds no data:
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings only clears
 * that mark.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityMyProductBindingImpl extends ActivityMyProductBinding {

    /**
     * Nine view ids mapped to the indexes 1 to 9 in a static table built at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivMyProductEdit, 2);
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.tvMyProductDetele, 4);
        sViewsWithIds.put(R.id.llNoData, 5);
        sViewsWithIds.put(R.id.ivMyProductEditComplete, 6);
        sViewsWithIds.put(R.id.tvMyProductSelAll, 7);
        sViewsWithIds.put(R.id.llEdit, 8);
        sViewsWithIds.put(R.id.tvMyProductSave, 9);
    }
    public long mDirtyFlags;
    public ActivityMyProductBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivMyProductBack,
            ImageView ivMyProductEdit, LinearLayout ivMyProductEditComplete, LinearLayout llEdit,
            LinearLayout llNoData, LinearLayout tvMyProductDetele, LinearLayout tvMyProductSave,
            StkRecycleView rvImageList, TextView tvMyProductSelAll) {
        super(bindingComponent, root, ivMyProductBack, ivMyProductEdit, ivMyProductEditComplete, llEdit,
                llNoData, tvMyProductDetele, tvMyProductSave, rvImageList, tvMyProductSelAll);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the single bit 1 marks the whole binding dirty, and hasPendingBindings
                // returns true until executeBindings resets it.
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all this method does; no view is written, so a rebind changes
        // nothing on screen.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
