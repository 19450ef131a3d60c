package payment;

import android.util.Log;

import stark.common.basic.event.usersys.UserSysEventProxy;

/**
 * Receives the answer of a pay request and logs whether it was paid.
 */
public final class PaymentCallback implements UserSysEventProxy.PayCallback {

    @Override
    public final void onPayResult(boolean paid) {
        Log.i("PaymentCallback", paid ? "paid" : "unpaid");
    }
}
