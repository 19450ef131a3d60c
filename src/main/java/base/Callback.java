package base;

import function.FunctionBase;

/**
 * Base of the callback interfaces; every callback is a function.
 */
public interface Callback extends FunctionBase {
}
