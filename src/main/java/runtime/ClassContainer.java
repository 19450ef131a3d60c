package runtime;

/**
 * Wraps a Java class.
 */
public interface ClassContainer {
    /** Returns the wrapped Java class. */
    public abstract Class getJClass();
}
