package util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closing helpers.
 */
public final class IoUtils {

    /**
     * Closes closeable, ignoring the IOException that closing may throw.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
