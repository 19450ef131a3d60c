// Stand-in for the app maker's web view screen: its back view closes the screen.
package stark.common.basic.base;

import android.app.Activity;
import android.view.View;

public class BaseNoModelWebViewActivity extends Activity {

    public static void onViewClicked(BaseNoModelWebViewActivity activity, View view) {
        if (view.getId() == android.R.id.home) {
            activity.finish();
        }
    }
}
