// Stand-in for the app maker's minor-protection notice: its close view closes the notice.
package stark.common.basic.minor;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class StkMinorProtector extends Dialog {

    public StkMinorProtector(Context context) {
        super(context);
    }

    public static void onViewClicked(StkMinorProtector protector, View view) {
        if (view.getId() == android.R.id.closeButton) {
            protector.dismiss();
        }
    }
}
