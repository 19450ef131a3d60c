/*
 * Lets a function object report its parameter count, which TypeCasts reads before any
 * callback-interface test.
 */
package runtime;

import function.FunctionBase;

public interface FunctionArity extends FunctionBase {
    int getArity();
}
