package runtime;

public final class ReflectionFactory {
    /** Wraps a Java class. */
    public static ClassContainer classOf(Class jClass) {
        return new ClassReferenceImpl(jClass);
    }
}
