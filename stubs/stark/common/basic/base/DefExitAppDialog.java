// Stand-in for the app maker's exit dialog: confirm finishes the activity it is shown over, cancel
// closes the dialog.
package stark.common.basic.base;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class DefExitAppDialog extends Dialog {

    public DefExitAppDialog(Activity activity) {
        super(activity);
        setOwnerActivity(activity);
    }

    public static void onViewClicked(DefExitAppDialog dialog, View view) {
        if (view.getId() == android.R.id.button1) {
            dialog.dismiss();
            dialog.getOwnerActivity().finish();
        } else if (view.getId() == android.R.id.button2) {
            dialog.dismiss();
        }
    }
}
