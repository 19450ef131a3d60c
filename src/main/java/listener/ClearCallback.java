package listener;

import flc.ast.dialog.ClearDialog;

/**
 * Told when the clear dialog's confirm is tapped.
 */
public interface ClearCallback {
    void onDialogButtonsClickListener(ClearDialog dialog);
}
