/*
 * Routes a click from a shared View.OnClickListener to one of several screen and widget handlers,
 * chosen by the integer kind given at construction. The target object is cast to the type that
 * kind expects, so a kind paired with the wrong target fails with ClassCastException when the
 * click arrives.
 */
package app.dispatch;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.stark.guesstv.lib.ui.GuessImgFragment;
import com.stark.guesstv.lib.ui.SelPassFragment;
import com.stark.more.about.DefAboutActivity;

import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.minor.StkMinorProtector;
import stark.common.basic.utils.StkPermissionHelper;

import payment.PaymentCallback;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the handler: 0 through 7 each map to one case, and any other value, negative
     * included, falls to the permission-rationale handler.
     */
    public final int kind;
    /**
     * Receiver passed to the static handler; its required type depends on kind.
     */
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                GuessImgFragment.onViewClicked((GuessImgFragment) target, view);
                return;
            case 1:
                SelPassFragment.onViewClicked((SelPassFragment) target, view);
                return;
            case 2:
                DefAboutActivity.onViewClicked((DefAboutActivity) target, view);
                return;
            case 3:
                // The clicked view is not used; the target only has to be an Activity, which
                // starts a payment event with a new callback.
                UserSysEventProxy.getInstance().payEvent((Activity) target, new PaymentCallback());
                return;
            case 4:
                BaseLoadMoreModule.onViewClicked((BaseLoadMoreModule) target, view);
                return;
            case 5:
                BaseNoModelWebViewActivity.onViewClicked((BaseNoModelWebViewActivity) target, view);
                return;
            case 6:
                DefExitAppDialog.onViewClicked((DefExitAppDialog) target, view);
                return;
            case 7:
                StkMinorProtector.onViewClicked((StkMinorProtector) target, view);
                return;
            default:
                StkPermissionHelper.onViewClicked((PermissionUtils.OnRationaleListener.ShouldRequest) target, view);
        }
    }
}
