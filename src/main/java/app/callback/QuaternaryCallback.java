/*
 * Callback type whose invoke takes four Object arguments and returns an Object.
 */
package app.callback;

import base.Callback;

public interface QuaternaryCallback extends Callback {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
