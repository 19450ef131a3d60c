package listener;

/**
 * Told when the delete dialog is confirmed.
 */
public interface DeleteCallback {
    void onDialogButtonsClickListener();
}
