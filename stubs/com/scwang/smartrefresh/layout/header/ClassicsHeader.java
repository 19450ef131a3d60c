// Stand-in for the refresh library's (1.x) ClassicsHeader: the view shown above the list while it
// refreshes.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.View;

public class ClassicsHeader extends View {
    public ClassicsHeader(Context context) {
        super(context);
    }
}
