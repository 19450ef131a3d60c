/*
 * Binds each StkResBean row of a RecyclerView to item_rv_home_detail_style: Glide loads the
 * thumbnail URL into the image view asynchronously, and the name and description fill two text
 * views.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvHomeDetailStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class ClassifyDetailAdapter extends BaseDBRVAdapter<StkResBean, ItemRvHomeDetailStyleBinding> {
    public ClassifyDetailAdapter() {
        super(R.layout.item_rv_home_detail_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvHomeDetailStyleBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemRvHomeDetailStyleBinding dataBinding = holder.getDataBinding();

        // Glide is keyed to the image view's own context, not to a context stored by the adapter.
        Glide.with(dataBinding.imageView.getContext())
            .load(item.getThumbUrl())
            .into(dataBinding.imageView);
        dataBinding.nameView.setText(item.getName());
        dataBinding.descView.setText(item.getDesc());
    }
}
