package callback;

import base.Callback;

/**
 * Callback taking three untyped arguments and returning an untyped Object.
 */
public interface TernaryCallback extends Callback {
    Object invoke(Object first, Object second, Object third);
}
