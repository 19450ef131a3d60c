package paint;

import flc.ast.activity.CartoonPaintActivity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Saves the drawing once the storage permission is granted; a refusal saves nothing.
 */
public class PermissionResultListener implements StkPermissionHelper.ACallback {
    private final CartoonPaintActivity activity;

    public PermissionResultListener(CartoonPaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        CartoonPaintActivity.triggerSave(activity);
    }

    @Override
    public void onDenied() {
    }
}
