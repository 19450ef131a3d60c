package callback;

import android.content.DialogInterface;

import flc.ast.activity.GuessCartoonActivity;

/**
 * Confirm of the hint dialog: gives the guess screen its hint.
 */
public class ConfirmCallback implements DialogInterface.OnClickListener {
    private final GuessCartoonActivity activity;

    public ConfirmCallback(GuessCartoonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        GuessCartoonActivity.triggerPrompt(activity);
    }
}
