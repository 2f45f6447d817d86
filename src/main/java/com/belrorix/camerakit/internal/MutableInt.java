/*
 * A serializable mutable int box; toString prints only the number.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;

public final class MutableInt implements Serializable {
    public int value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
