/*
 * Implements the binding for a list screen with a back button, a title, a subtitle, a top banner
 * and a pull-to-refresh layout around a recycler view, all handed to the superclass. Binding does
 * no view work: the only state is a dirty flag that invalidateAll sets, hasPendingBindings reads
 * and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityMoreBindingImpl extends ActivityMoreBinding {

    /**
     * Six view ids keyed to the indexes 1 to 6; the map is static, so every instance shares it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvMoreSub, 2);
        sViewsWithIds.put(R.id.rlBannerTop, 3);
        sViewsWithIds.put(R.id.tvMoreTitle, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.rvList, 6);
    }
    public long mDirtyFlags;
    public ActivityMoreBindingImpl(DataBindingComponent bindingComponent, View root, SmartRefreshLayout refreshLayout,
            ImageView ivMoreBack, StkRelativeLayout ivMoreStatus, StkRecycleView rvMoreList, TextView tvMoreTitle,
            TextView tvMoreSub) {
        super(bindingComponent, root, refreshLayout, ivMoreBack, ivMoreStatus, rvMoreList, tvMoreTitle, tvMoreSub);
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
