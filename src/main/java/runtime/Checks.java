package runtime;

import java.util.Arrays;

public final class Checks {
    public static void requireNonNullParam(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter " + paramName + " must not be null");
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Drops the frames of the given class from the top of the stack, so the trace starts at
     * the caller.
     */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        StackTraceElement[] stack = throwable.getStackTrace();
        int top = 0;
        while (top < stack.length && className.equals(stack[top].getClassName())) {
            top++;
        }
        throwable.setStackTrace(Arrays.copyOfRange(stack, top, stack.length));
        return throwable;
    }
}
