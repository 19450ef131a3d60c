package callback;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import flc.ast.activity.GuessCartoonActivity;
import flc.ast.databinding.ActivityGuessCartoonBinding;

/**
 * Runs a moment after an answer is judged on the guess screen. Kinds 0 (after a hint) and 2 (after
 * a tap) follow a right answer: the result icon goes and the next level comes. Kinds 1 and 3
 * follow a wrong one: the result icon goes.
 */
public class DelayedAction implements Runnable {
    private final GuessCartoonActivity activity;
    private final int kind;

    public DelayedAction(GuessCartoonActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ActivityGuessCartoonBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        binding.ivResult.setVisibility(View.GONE);
        if (kind == 0 || kind == 2) {
            GuessCartoonActivity.triggerNextPass(activity);
        }
    }
}
