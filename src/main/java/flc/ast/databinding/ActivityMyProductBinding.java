/*
 * Abstract binding for My works: the saved-image grid, the no-data view and an edit bar with
 * select-all, delete and save. ivMyProductEditComplete, tvMyProductDetele and tvMyProductSave are
 * declared as LinearLayouts, so code that assumes a type from the name prefix would fail its cast.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the saved-image grid, the no-data view and the edit bar of the my-works screen.
 */
public abstract class ActivityMyProductBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMyProductBack;
    @NonNull
    public final ImageView ivMyProductEdit;
    @NonNull
    public final LinearLayout ivMyProductEditComplete;
    @NonNull
    public final LinearLayout llEdit;
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final LinearLayout tvMyProductDetele;
    @NonNull
    public final LinearLayout tvMyProductSave;
    @NonNull
    public final StkRecycleView rvImageList;
    @NonNull
    public final TextView tvMyProductSelAll;
    /**
     * The five LinearLayout parameters come in one run, so their order alone decides which
     * container each field gets.
     */
    public ActivityMyProductBinding(DataBindingComponent bindingComponent, View root
        , ImageView ivMyProductBack
        , ImageView ivMyProductEdit
        , LinearLayout ivMyProductEditComplete
        , LinearLayout llEdit
        , LinearLayout llNoData
        , LinearLayout tvMyProductDetele
        , LinearLayout tvMyProductSave
        , StkRecycleView rvImageList
        , TextView tvMyProductSelAll
    ) {
        // No observable fields (the 0); the fields are fixed once this constructor ends.
        super(bindingComponent, root, 0);
        this.ivMyProductBack = ivMyProductBack;
        this.ivMyProductEdit = ivMyProductEdit;
        this.ivMyProductEditComplete = ivMyProductEditComplete;
        this.llEdit = llEdit;
        this.llNoData = llNoData;
        this.tvMyProductDetele = tvMyProductDetele;
        this.tvMyProductSave = tvMyProductSave;
        this.rvImageList = rvImageList;
        this.tvMyProductSelAll = tvMyProductSelAll;
    }
}
