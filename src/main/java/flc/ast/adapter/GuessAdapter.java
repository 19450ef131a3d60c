/*
 * Binds GuessOption rows to item_rv_guess_style: each row shows the option's content text over the
 * icon_option image, and the text is hidden while the option is selected.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.guesstv.lib.module.bean.GuessOption;

import flc.ast.R;
import flc.ast.databinding.ItemRvGuessStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class GuessAdapter extends BaseDBRVAdapter<GuessOption, ItemRvGuessStyleBinding> {
    public GuessAdapter() {
        super(R.layout.item_rv_guess_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvGuessStyleBinding> holder, GuessOption item) {
        super.convert(holder, item);
        ItemRvGuessStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.textView.setText(item.content);
        // A selected option hides its text with GONE, so the text view takes no layout space. The
        // else branch sets VISIBLE again because a recycled holder may still carry the hidden
        // state from an earlier item.
        if (item.isSelected()) {
            dataBinding.imageView.setImageResource(R.drawable.icon_option);
            dataBinding.textView.setVisibility(View.GONE);
        } else {
            dataBinding.imageView.setImageResource(R.drawable.icon_option);
            dataBinding.textView.setVisibility(View.VISIBLE);
        }
    }
}
