package paint;

import flc.ast.activity.CartoonPaintActivity;
import flc.ast.dialog.ClearDialog;
import flc.ast.dialog.HintDialog;

import listener.ClearCallback;
import listener.HintCallback;

/**
 * Answers the paint screen's dialogs: the clear dialog's confirm clears the drawing, the hint
 * dialog's confirm leaves the screen.
 */
public class CartoonPaintHost implements ClearCallback, HintCallback {
    private final CartoonPaintActivity activity;

    public CartoonPaintHost(CartoonPaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDialogButtonsClickListener(ClearDialog dialog) {
        CartoonPaintActivity.binding(activity).drawingView.clear();
    }

    @Override
    public void onDialogButtonsClickListener(HintDialog dialog) {
        activity.finish();
    }
}
