// Stand-in for the app maker's framework: DialogUtil, ready-made dialogs.
package stark.common.basic.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogUtil {

    /** Returns a dialog with the title, the message and confirm and cancel; confirm runs listener. */
    public static AlertDialog asConfirm(Context context, String title, String msg,
            DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
