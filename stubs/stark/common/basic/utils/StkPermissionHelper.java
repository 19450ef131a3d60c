// Stand-in for the app maker's permission helper.
package stark.common.basic.utils;

import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;

public class StkPermissionHelper {

    /** Told whether the requested permissions are granted. */
    public interface ACallback {
        void onGranted();

        void onDenied();
    }

    /** Starts a request for the given permissions. */
    public static Request permission(String... permissions) {
        return new Request(permissions);
    }

    public static class Request {
        private final String[] permissions;
        private ACallback callback;

        Request(String[] permissions) {
            this.permissions = permissions;
        }

        /** The text that explains the request; this stand-in shows no explanation. */
        public Request reqPermissionDesc(String desc) {
            return this;
        }

        public Request callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        /** Asks no one: reports to the callback whether the app holds the permissions now. */
        public void request() {
            if (PermissionUtils.isGranted(permissions)) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        }
    }

    /**
     * A tap on the confirm view of the permission explanation lets the request go on; a tap on any
     * other view stops it.
     */
    public static void onViewClicked(PermissionUtils.OnRationaleListener.ShouldRequest request, View view) {
        request.again(view.getId() == android.R.id.button1);
    }
}
