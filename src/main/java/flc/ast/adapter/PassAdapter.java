/*
 * Draws the level list as DmBean rows numbered from 1, and the public currentPosition marks the
 * level reached. Rows after it show a lock image and hide their number, while that row and the
 * rows before it show an open image with their number.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.guesstv.lib.module.dongman.DmBean;

import flc.ast.R;
import flc.ast.databinding.ItemRvPassStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PassAdapter extends BaseDBRVAdapter<DmBean, ItemRvPassStyleBinding> {

    public int currentPosition;

    public PassAdapter() {
        super(R.layout.item_rv_pass_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvPassStyleBinding> holder, DmBean item) {
        super.convert(holder, item);
        ItemRvPassStyleBinding dataBinding = holder.getDataBinding();
        int adapterPosition = holder.getAdapterPosition();

        if (currentPosition < adapterPosition) {
            dataBinding.imageView.setImageResource(R.drawable.icon_pass_lock);
            dataBinding.numberView.setVisibility(View.GONE);
        } else if (currentPosition == adapterPosition) {
            dataBinding.numberView.setVisibility(View.VISIBLE);
            dataBinding.imageView.setImageResource(R.drawable.icon_pass_open);
        } else {
            dataBinding.numberView.setVisibility(View.VISIBLE);
            dataBinding.imageView.setImageResource(R.drawable.icon_pass_open);
        }
        // The label is the adapter position plus one, so position 0 reads "1": the integer sum is
        // done first, then the empty string turns it into text.
        dataBinding.numberView.setText(adapterPosition + 1 + "");
    }
}
