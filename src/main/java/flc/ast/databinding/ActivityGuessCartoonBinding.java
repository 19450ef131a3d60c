/*
 * Abstract binding for the guess screen. It holds the cartoon picture, the hint and result icons,
 * the option list, the answer slots and the title. DelayedAction gets this binding back from the
 * screen's content root and hides ivResult through it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the picture, the option grid, the answer slots and the title of the guess screen.
 */
public abstract class ActivityGuessCartoonBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RoundImageView ivCartoon;
    @NonNull
    public final ImageView ivPrompt;
    @NonNull
    public final ImageView ivResult;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final StkRecycleView rvAnswer;
    @NonNull
    public final TextView tvTitle;
    public ActivityGuessCartoonBinding(DataBindingComponent bindingComponent, View root
        , ImageView ivBack
        , RoundImageView ivCartoon
        , ImageView ivPrompt
        , ImageView ivResult
        , RecyclerView rvList
        , StkRecycleView rvAnswer
        , TextView tvTitle
    ) {
        // No observable fields are tracked (the 0), so these views change only through direct
        // calls from the screen's code.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivCartoon = ivCartoon;
        this.ivPrompt = ivPrompt;
        this.ivResult = ivResult;
        this.rvList = rvList;
        this.rvAnswer = rvAnswer;
        this.tvTitle = tvTitle;
    }
}
