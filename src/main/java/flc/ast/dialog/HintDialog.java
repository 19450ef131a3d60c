/*
 * Hint dialog whose content view dismisses it and whose title view confirms by dismissing it and
 * handing the dialog to a HintCallback.
 */
package flc.ast.dialog;

import listener.HintCallback;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogHintStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * 提示弹窗
 */
public class HintDialog extends BaseSmartDialog<DialogHintStyleBinding> implements View.OnClickListener {

    private HintCallback listener;

    public HintDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_hint_style;
    }

    @Override
    public void initView(View dialogRoot) {
        mDataBinding.contentView.setOnClickListener(this);
        mDataBinding.titleView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.contentView) {
            dismiss();
        } else if (id == R.id.titleView) {
            // Unlike the cancel path, confirm does nothing while no listener is set, so the dialog
            // stays open until setListener has been called.
            if (null != listener) {
                dismiss();
                listener.onDialogButtonsClickListener(this);
            }
        }
    }

    /**
     * Null is accepted and turns the confirm view into a no-op.
     */
    public void setListener(HintCallback listener) {
        this.listener = listener;
    }
}
