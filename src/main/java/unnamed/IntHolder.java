/*
 * Mutable, serializable box for one int whose string form is the bare number.
 */
package unnamed;

import java.io.Serializable;

public final class IntHolder implements Serializable {

    public int value;

    @Override
    public final String toString() {
        return Integer.toString(value);
    }
}
