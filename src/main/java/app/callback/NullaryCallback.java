/*
 * Callback type whose invoke takes no arguments and returns an Object.
 */
package app.callback;

import base.Callback;

public interface NullaryCallback extends Callback {
    Object invoke();
}
