/*
 * Mutable boolean holder that can be shared and changed by reference; toString prints the stored
 * value.
 */
package runtime;

import java.io.Serializable;

public final class BooleanRef implements Serializable {
    public boolean element;

    @Override
    public final String toString() {
        return String.valueOf(element);
    }
}
