/*
 * Binds PaintItem rows to item_rv_paint_style by passing each item's url to Glide, which loads the
 * image asynchronously into the row's one image view; no other field of the item is shown.
 */
package flc.ast.adapter;

import bean.PaintItem;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvPaintStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PaintAdapter extends BaseDBRVAdapter<PaintItem, ItemRvPaintStyleBinding> {
    public PaintAdapter() {
        super(R.layout.item_rv_paint_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvPaintStyleBinding> holder, PaintItem item) {
        super.convert(holder, item);
        ItemRvPaintStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(dataBinding.imageView.getContext())
            .load(item.url)
            .into(dataBinding.imageView);
    }
}
