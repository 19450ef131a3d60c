// Stand-in for the app maker's about screen: its back view closes the screen.
package com.stark.more.about;

import android.app.Activity;
import android.view.View;

public class DefAboutActivity extends Activity {

    public static void onViewClicked(DefAboutActivity activity, View view) {
        if (view.getId() == android.R.id.home) {
            activity.finish();
        }
    }
}
