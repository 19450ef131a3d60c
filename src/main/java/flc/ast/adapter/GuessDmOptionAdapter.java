/*
 * Shows the answer slots of a guessing round as a row of GuessSelOption cells. Each cell is drawn
 * as an on or off slot and shows the content of the option placed in it. The public
 * selectedPosition decides which slots look on, and a change shows only after the rows are
 * rebound. getAnswerText joins the placed options into one string, and isAllAnswered reports
 * whether every non-null slot holds an option.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.guesstv.lib.module.bean.GuessSelOption;

import flc.ast.R;
import flc.ast.databinding.ItenRvDmOptionStyleBinding;

import java.util.List;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class GuessDmOptionAdapter extends BaseDBRVAdapter<GuessSelOption, ItenRvDmOptionStyleBinding> {

    /**
     * Slots at or before this index get the on background; with the default 0, only the first slot
     * is on.
     */
    public int selectedPosition = 0;

    public GuessDmOptionAdapter() {
        super(R.layout.iten_rv_dm_option_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItenRvDmOptionStyleBinding> holder, GuessSelOption item) {
        super.convert(holder, item);
        ItenRvDmOptionStyleBinding dataBinding = holder.getDataBinding();
        int adapterPosition = holder.getAdapterPosition();

        // An empty slot has a null option, so its text becomes the empty string.
        String ch = item.option != null ? item.option.content : "";
        if (selectedPosition >= adapterPosition) {
            dataBinding.optionView.setBackgroundResource(R.drawable.icon_slot_on);
        } else {
            dataBinding.optionView.setBackgroundResource(R.drawable.icon_slot_off);
        }

        dataBinding.optionView.setText(ch);
    }

    public final String getAnswerText() {
        List<GuessSelOption> data = getData();
        StringBuilder sb = new StringBuilder();
        for (GuessSelOption guessSelOption : data) {
            if (guessSelOption == null) continue;
            sb.append(guessSelOption.option.content);
        }
        return sb.toString();
    }

    public final boolean isAllAnswered() {
        List<GuessSelOption> data = getData();
        for (GuessSelOption guessSelOption : data) {
            // Null entries are skipped rather than counted as unanswered, so an empty list returns
            // true.
            if (guessSelOption == null) continue;
            if (guessSelOption.option == null) return false;
        }
        return true;
    }
}
