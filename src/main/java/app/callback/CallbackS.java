/*
 * Marker type extending Callback that declares no methods of its own.
 */
package app.callback;

import base.Callback;

public interface CallbackS extends Callback {
}
