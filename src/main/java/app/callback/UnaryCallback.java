/*
 * Callback type whose invoke takes one Object argument and returns an Object.
 */
package app.callback;

import base.Callback;

public interface UnaryCallback extends Callback {
    Object invoke(Object x);
}
