/*
 * Tests TypeCasts.requireFunction2, which passes null and two-argument callbacks and throws
 * ClassCastException for anything else. The failure message has the form the JVM gives for a
 * failed cast to kotlin.jvm.functions.Function2. Its stack trace starts at the calling method, so
 * the helper's own frames are left out.
 */
package runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.callback.BinaryCallback;
import app.callback.UnaryCallback;
import org.junit.Test;

public class TypeCastsTest {
    @Test
    public void requireFunction2PassesNullAndArityTwo() {
        TypeCasts.requireFunction2(null);
        TypeCasts.requireFunction2((BinaryCallback) (a, b) -> null);
    }

    @Test
    public void requireFunction2RejectsOtherArities() {
        assertThrows(ClassCastException.class,
                () -> TypeCasts.requireFunction2((UnaryCallback) x -> null));
        assertThrows(ClassCastException.class,
                () -> TypeCasts.requireFunction2((FunctionArity) () -> 3));
    }

    @Test
    public void requireFunction2RejectsNonFunctionFromCaller() {
        try {
            TypeCasts.requireFunction2("text");
            // AssertionError is not a ClassCastException, so it escapes the catch below and fails
            // the test when nothing is thrown.
            throw new AssertionError("no exception");
        } catch (ClassCastException e) {
            assertEquals("java.lang.String cannot be cast to kotlin.jvm.functions.Function2",
                    e.getMessage());
            // Frame 0 is this test method itself: the helper's own frames are expected to be
            // removed from the trace.
            StackTraceElement top = e.getStackTrace()[0];
            assertEquals(TypeCastsTest.class.getName(), top.getClassName());
            assertEquals("requireFunction2RejectsNonFunctionFromCaller", top.getMethodName());
        }
    }
}
