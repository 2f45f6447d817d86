package com.belrorix.camerakit.internal;

import java.util.Objects;

/** A key and its value, as a map entry to be. */
public final class KeyValuePair {
    public final Object first;
    public final Object second;

    public KeyValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyValuePair)) {
            return false;
        }
        KeyValuePair pair = (KeyValuePair) other;
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ')';
    }
}
