// Stand-in for the mediation SDK's log of its KS adapter: it writes to the Android log.
package com.bytedance.msdk.adapter.ks.base.utils;

import android.util.Log;

public class MediationApiLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
