package runtime;

import java.io.Serializable;

public final class NoReceiver implements Serializable {
    /**
     * Single shared instance. equals is not overridden, so it matches only itself.
     */
    public static final NoReceiver INSTANCE = new NoReceiver();

    /** Deserializing gives back the shared instance. */
    private Object readResolve() {
        return INSTANCE;
    }
}
