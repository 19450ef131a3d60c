/*
 * Binds PenColorBean swatches to item_pen_color_style: the swatch background is tinted with the
 * pen colour, a check mark marks the selected pen, and pure white gets a thin grey outline.
 */
package flc.ast.adapter;

import bean.PenColorBean;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemPenColorStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PenColorAdapter extends BaseDBRVAdapter<PenColorBean, ItemPenColorStyleBinding> {
    public PenColorAdapter() {
        super(R.layout.item_pen_color_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemPenColorStyleBinding> holder, PenColorBean item) {
        super.convert(holder, item);
        ItemPenColorStyleBinding dataBinding = holder.getDataBinding();
        if (item.select) {
            dataBinding.checkView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the check's space, so unselected swatches keep the same size and
            // spacing as the selected one.
            dataBinding.checkView.setVisibility(View.INVISIBLE);
        }
        // The cast requires colorView's background to be a GradientDrawable; setColor and
        // setStroke change that drawable in place.
        GradientDrawable drawable = (GradientDrawable) dataBinding.colorView.getBackground();
        drawable.setColor(item.penColor);
        if (item.penColor == Color.parseColor("#FFFFFF")) {
            drawable.setStroke(1, Color.parseColor("#999999"));
        } else {
            drawable.setStroke(0, 0);
        }
    }
}
