package listener;

import flc.ast.dialog.HintDialog;

/**
 * Told when the hint dialog's confirm is tapped.
 */
public interface HintCallback {
    void onDialogButtonsClickListener(HintDialog dialog);
}
