/*
 * Confirmation dialog with a cancel view and a confirm view. Both close it, and confirm then
 * reports to the registered ClearCallback, passing the dialog itself.
 */
package flc.ast.dialog;

import listener.ClearCallback;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogClearStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * 确认清理弹窗
 */
public class ClearDialog extends BaseSmartDialog<DialogClearStyleBinding> implements View.OnClickListener {

    private ClearCallback listener;

    public ClearDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_clear_style;
    }

    @Override
    public void initView(View dialogRoot) {
        // The layout gives the message view the id contentView (cancel) and the title view the id
        // titleView (confirm).
        mDataBinding.titleView.setOnClickListener(this);
        mDataBinding.messageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Cancel only closes the dialog and reports nothing to the listener.
        if (id == R.id.contentView) { // 取消
            dismiss();
        } else if (id == R.id.titleView) { // 确认
            // Confirm dismisses first and then notifies. With no listener set, the tap still
            // closes the dialog.
            dismiss();
            if (listener != null) {
                listener.onDialogButtonsClickListener(this);
            }
        }
    }

    /**
     * Can be set at any time before the confirm tap; null clears the callback.
     */
    public void setListener(ClearCallback listener) {
        this.listener = listener;
    }
}
