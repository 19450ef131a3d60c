/*
 * Runtime check that an object can serve as a two-argument function. When it cannot, it raises a
 * ClassCastException naming both types.
 */
package runtime;

import app.callback.BinaryCallback;
import app.callback.NullaryCallback;
import app.callback.QuaternaryCallback;
import callback.TernaryCallback;
import app.callback.UnaryCallback;

import function.FunctionBase;

public abstract class TypeCasts {
    public static void requireFunction2(Object obj) {
        // Null passes without any check.
        if (obj != null) {
            int arity = -1;
            // A non-FunctionBase object keeps arity -1 and fails. A FunctionArity's own count wins
            // over the callback interfaces, and otherwise the first matching interface decides.
            // Example: a plain UnaryCallback gets arity 1 and is rejected.
            if (obj instanceof FunctionBase) {
                if (obj instanceof FunctionArity) {
                    arity = ((FunctionArity) obj).getArity();
                } else {
                    if (obj instanceof NullaryCallback) arity = 0;
                    else if (obj instanceof UnaryCallback) arity = 1;
                    else if (obj instanceof BinaryCallback) arity = 2;
                    else if (obj instanceof TernaryCallback) arity = 3;
                    else if (obj instanceof QuaternaryCallback) arity = 4;
                }
            } 
            if (arity != 2) {
                throwClassCast(obj, "kotlin.jvm.functions.Function2");
            }
        }
    }
    
    public static void throwClassCast(Object obj, String targetType) {
        String fromType = obj == null ? "null" : obj.getClass().getName();
        ClassCastException exception = new ClassCastException(fromType + " cannot be cast to " + targetType);
        // The exception is passed to Checks.sanitizeStackTrace with this class's name before it is
        // thrown.
        Checks.sanitizeStackTrace(exception, TypeCasts.class.getName());
        throw exception;
    }
}
