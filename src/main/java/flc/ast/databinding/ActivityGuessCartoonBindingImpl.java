/*
 * Implements the binding for a cartoon-guessing screen. It passes the back, prompt and result
 * images, the cartoon picture, the answer and option lists and the title view to the superclass.
 * No variable is stored and executeBindings writes no view, so the whole state is one dirty flag:
 * invalidateAll sets it to 1, hasPendingBindings tests it and executeBindings resets it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityGuessCartoonBindingImpl extends ActivityGuessCartoonBinding {

    /**
     * Nine layout view ids mapped to the indexes 1 to 9, built once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivPrompt, 2);
        sViewsWithIds.put(R.id.rlBannerTop, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivCartoon, 5);
        sViewsWithIds.put(R.id.rvAnswer, 6);
        sViewsWithIds.put(R.id.ivResult, 7);
        sViewsWithIds.put(R.id.rvList, 8);
        sViewsWithIds.put(R.id.rlBannerBottom, 9);
    }
    public long mDirtyFlags;
    public ActivityGuessCartoonBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            RoundImageView ivCartoon, ImageView ivPrompt, ImageView ivResult, RecyclerView rvList,
            StkRecycleView rvAnswer, TextView tvTitle) {
        super(bindingComponent, root, ivBack, ivCartoon, ivPrompt, ivResult, rvList, rvAnswer,
                tvTitle);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
