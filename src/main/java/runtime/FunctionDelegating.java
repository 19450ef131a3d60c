package runtime;

import function.FunctionBase;

/**
 * Implemented by objects whose calls go to another function object.
 */
public interface FunctionDelegating {
    /** Returns the function this object delegates to. */
    FunctionBase getFunctionDelegate();
}
