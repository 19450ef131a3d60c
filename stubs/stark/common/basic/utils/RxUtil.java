// Stand-in for the app maker's framework: runs a task's work off the main thread and hands its
// result back on the main thread.
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RxUtil {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /** Work done off the main thread, then its result delivered on the main thread. */
    public interface Callback<T> {
        T doBackground();

        void accept(T result);
    }

    public static <T> void create(Callback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            T result = callback.doBackground();
            main.post(() -> callback.accept(result));
        });
    }
}
