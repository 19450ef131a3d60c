// Stand-in for the app maker's framework: tells a tap that comes less than 500 ms after the last
// one (a later time on the uptime clock).
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long MIN_INTERVAL_MS = 500;
    private static long sLastClickTime = -MIN_INTERVAL_MS;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        long since = now - sLastClickTime;
        boolean fast = since > 0 && since < MIN_INTERVAL_MS;
        if (!fast) {
            sLastClickTime = now;
        }
        return fast;
    }
}
