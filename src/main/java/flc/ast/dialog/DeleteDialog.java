/*
 * Shows a delete confirmation built from dialog_delete_style; initView routes taps on both views
 * to onClick, which closes the dialog and, on confirm, calls the callback set through setListener.
 */
package flc.ast.dialog;

import listener.DeleteCallback;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogDeleteStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks before the checked works are deleted.
 */
public class DeleteDialog extends BaseSmartDialog<DialogDeleteStyleBinding> implements View.OnClickListener {

    /**
     * Stays null until setListener runs; a later call replaces the earlier callback.
     */
    private DeleteCallback listener;

    public DeleteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_style;
    }

    @Override
    public void initView(View dialogRoot) {
        // The message view (id contentView) cancels and the title view confirms.
        mDataBinding.messageView.setOnClickListener(this);
        mDataBinding.titleView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Taps on any other view id change nothing.
        if (id == R.id.contentView) {
            dismiss();
        } else if (id == R.id.titleView) {
            // The dialog is dismissed before the callback runs, and with no listener set the tap
            // only closes it.
            dismiss();
            if (listener != null) {
                listener.onDialogButtonsClickListener();
            }
        }
    }

    public void setListener(DeleteCallback listener) {
        this.listener = listener;
    }
}
