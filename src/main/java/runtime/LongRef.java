/*
 * Mutable long holder that can be shared by reference; toString prints the stored value.
 */
package runtime;

import java.io.Serializable;

public final class LongRef implements Serializable {
    public long element;

    @Override
    public final String toString() {
        return String.valueOf(element);
    }
}
