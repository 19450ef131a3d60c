/*
 * Implements the binding for a drawing screen's layout. Through the superclass it holds the
 * drawing view, the tool tabs, pen and eraser panels with their seek bars, a colour list and
 * banner containers. setVariable stores nothing and executeBindings writes to no view, so the only
 * state is a dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.vilyever.drawingview.DrawingView;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityCartoonPaintBindingImpl extends ActivityCartoonPaintBinding {

    /**
     * Maps 17 view ids of the layout to the indexes 1 to 17; the map is static, so all instances
     * share it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivDraw, 2);
        sViewsWithIds.put(R.id.rlPaintTop, 3);
        sViewsWithIds.put(R.id.rlDrawArea, 4);
        sViewsWithIds.put(R.id.ivOutline, 5);
        sViewsWithIds.put(R.id.drawingView, 6);
        sViewsWithIds.put(R.id.tvPaint, 7);
        sViewsWithIds.put(R.id.tvEffect, 8);
        sViewsWithIds.put(R.id.tvEraser, 9);
        sViewsWithIds.put(R.id.tvColor, 10);
        sViewsWithIds.put(R.id.llPen, 11);
        sViewsWithIds.put(R.id.sbPen, 12);
        sViewsWithIds.put(R.id.rvColor, 13);
        sViewsWithIds.put(R.id.llEraser, 14);
        sViewsWithIds.put(R.id.sbEraser, 15);
        sViewsWithIds.put(R.id.ivChange, 16);
        sViewsWithIds.put(R.id.rlBannerBottom, 17);
    }
    /**
     * Non-zero means a rebind is pending; every method here that reads or writes it does so while
     * synchronized on this instance.
     */
    public long mDirtyFlags;
    public ActivityCartoonPaintBindingImpl(DataBindingComponent bindingComponent, View root, DrawingView drawingView,
            ImageView ivBack, ImageView ivChange, ImageView ivDraw, ImageView ivOutline,
            LinearLayout llEraser, LinearLayout llPen, StkRelativeLayout rlDrawArea,
            StkRelativeLayout rlPaintTop, StkRelativeLayout rlBannerBottom, StkRecycleView rvColor,
            SeekBar sbEraser, SeekBar sbPen, TextView tvEffect, TextView tvColor, TextView tvEraser,
            TextView tvPaint) {
        super(bindingComponent, root, drawingView, ivBack, ivChange, ivDraw, ivOutline,
                llEraser, llPen, rlDrawArea, rlPaintTop, rlBannerBottom,
                rvColor, sbEraser, sbPen, tvEffect, tvColor, tvEraser, tvPaint);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released, with the flag already set to 1.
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
        // Returns true for any variable id but keeps nothing, so setting a variable has no effect
        // on the views.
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
