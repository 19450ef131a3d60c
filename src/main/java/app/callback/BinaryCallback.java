/*
 * Callback type whose invoke takes two Object arguments and returns an Object.
 */
package app.callback;

import base.Callback;

public interface BinaryCallback extends Callback {
    Object invoke(Object left, Object right);
}
