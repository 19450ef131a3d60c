/*
 * Property reference whose reflected form is itself, so reflective use cannot succeed. invoke goes
 * through resolveReflection, which throws for synthetic members. With reflected left unset, it
 * finds no reflected form other than this object and throws as well.
 */
package runtime;

import app.callback.UnaryCallback;

import errors.ReflectionUnavailableError;

import reflect.ReflectiveCallable;
import reflect.ReflectiveProperty;

/**
 * Reference to a synthetic Java property; it cannot be called through reflection.
 */
public final class SyntheticJavaProperty extends CallableBase implements ReflectiveProperty, UnaryCallback {
    public SyntheticJavaProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public final void resolveReflection() {
        if (isSynthetic) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
        }
        // With reflected unset, computeReflected yields this, so lhs equals this and the next
        // check throws ReflectionUnavailableError.
        ReflectiveCallable lhs = this.isSynthetic ? this : (this.reflected != null ? this.reflected : (this.reflected = computeReflected()));

        if (lhs == this) {
            throw new ReflectionUnavailableError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }

        ((SyntheticJavaProperty) (ReflectiveProperty) lhs).resolveReflection();
    }

    @Override
    public final ReflectiveCallable computeReflected() {
        // Returning this is what the base class treats as reflection being unavailable; toString,
        // for example, then prints the not-available message.
        return this;
    }

    @Override
    public final Object invoke(Object p1) {
        resolveReflection();
        return null;
    }
}
