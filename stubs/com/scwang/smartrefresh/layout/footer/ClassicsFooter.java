// Stand-in for the refresh library's (1.x) ClassicsFooter: the view shown below the list while it
// loads more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.View;

public class ClassicsFooter extends View {
    public ClassicsFooter(Context context) {
        super(context);
    }
}
