/*
 * ClassContainer around a class passed to Checks.requireNonNullParam. It is equal to another
 * instance exactly when the wrapped classes are equal, and has a matching hash.
 */
package runtime;

/** ClassContainer that wraps a Java class. */
public final class ClassReferenceImpl implements ClassContainer {
    public final Class jClass;

    public ClassReferenceImpl(Class jClass) {
        Checks.requireNonNullParam(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return jClass;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ClassReferenceImpl) {
            return Checks.areEqual(jClass, ((ClassReferenceImpl) other).jClass);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the wrapped class's own hash, so wrappers that are equal hash alike.
        return jClass.hashCode();
    }

    @Override
    public final String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
