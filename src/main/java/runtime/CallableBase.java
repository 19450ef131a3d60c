/*
 * Base class for references to named callables. It holds the receiver, owning class, name,
 * signature and two flag bits, and defines equality, hashing and text on top of them. Subclasses
 * supply computeReflected; its result is cached in reflected and used both when comparing with
 * other ReflectiveProperty objects and when printing.
 */
package runtime;

import java.io.Serializable;

import reflect.ReflectiveCallable;
import reflect.ReflectiveProperty;

public abstract class CallableBase implements ReflectiveProperty, ReflectiveCallable, Serializable {

    /**
     * Returns the reflective counterpart of this reference.
     */
    public abstract ReflectiveCallable computeReflected();
    public final Object receiver;

    public final Class owner;
    public final String name;
    public final String signature;

    public final boolean isPackage;
    public final boolean isSynthetic;

    /**
     * Cached reflective counterpart, computed lazily.
     */
    public transient ReflectiveCallable reflected;

    public CallableBase(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        // Bit 1 marks a package-level owner and bit 2 a synthetic member; for example, flags 3
        // sets both, and flags 2 sets only isSynthetic.
        this.isPackage = (flags & 1) == 1;
        this.isSynthetic = (flags & 2) == 2;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (other instanceof CallableBase) {
            CallableBase that = (CallableBase) other;
            return container().equals(that.container()) &&
                name.equals(that.name) &&
                signature.equals(that.signature) &&
                receiver.equals(that.receiver);
        }
        if (other instanceof ReflectiveProperty) {
            // A synthetic reference compares as itself. Others compute the reflected form once and
            // reuse it from the transient cache, which is empty again after deserialization.
            ReflectiveCallable alternativeTo = this.isSynthetic ? this : (this.reflected != null ? this.reflected : (this.reflected = computeReflected()));

            return other.equals(alternativeTo);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The receiver is left out, which stays consistent with equals: references that are equal
        // always share container, name and signature.
        return (((container().hashCode() * 31) + name.hashCode()) * 31) + signature.hashCode();
    }

    public final ClassContainer container() {
        final Class owner = this.owner;
        if (owner == null) {
            return null;
        }
        // Package owners get a fresh ClassReferenceImpl each call, but it compares by the wrapped
        // class, so two calls still return equal containers.
        if (isPackage) {
            return new ClassReferenceImpl(owner);
        }
        else {
            return ReflectionFactory.classOf(owner);
        }
    }

    @Override
    public final String toString() {
        ReflectiveCallable alternativeTo = this.isSynthetic ? this : (this.reflected != null ? this.reflected : (this.reflected = computeReflected()));

        return alternativeTo == this
            ? "property " + name + " (Kotlin reflection is not available)"
            : alternativeTo.toString();
    }
}
