// Stand-in for the app maker's user-system events: billing is not rebuilt, so every pay request is
// answered unpaid.
package stark.common.basic.event.usersys;

import android.app.Activity;

public class UserSysEventProxy {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public void payEvent(Activity activity, PayCallback callback) {
        callback.onPayResult(false);
    }

    public interface PayCallback {
        void onPayResult(boolean paid);
    }
}
