/*
 * Implements the binding for a fragment with a status bar frame, previous and next buttons, top
 * and bottom banners and a level list, handed to the superclass in that order. executeBindings
 * writes no views, so the class only keeps a dirty flag: invalidateAll raises it, executeBindings
 * lowers it and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentGuessBindingImpl extends FragmentGuessBinding {

    /**
     * Seven view ids mapped to the indexes 1 to 7, built once in a static block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.rlBannerTop, 2);
        sViewsWithIds.put(R.id.prevButton, 3);
        sViewsWithIds.put(R.id.llGuess, 4);
        sViewsWithIds.put(R.id.nextButton, 5);
        sViewsWithIds.put(R.id.rvList, 6);
        sViewsWithIds.put(R.id.rlBannerBottom, 7);
    }
    public long mDirtyFlags;
    public FragmentGuessBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout statusBar,
            ImageView nextButton, ImageView prevButton, StkRelativeLayout bannerTop,
            StkRelativeLayout bannerBottom, StkRecycleView passList) {
        super(bindingComponent, root, statusBar, nextButton, prevButton, bannerTop,
                bannerBottom, passList);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // On a rebind it only resets the flag to 0 under the lock, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
