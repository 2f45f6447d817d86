package com.belrorix.camerakit.internal;

/** One step of a data class hash over a boolean field: (hash + value's hash) * multiplier. */
public abstract class BooleanHashing {
    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return combine(hash, multiplier, value);
    }
}
