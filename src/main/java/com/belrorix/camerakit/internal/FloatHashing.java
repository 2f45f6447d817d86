package com.belrorix.camerakit.internal;

/** One step of a data class hash over a float field: (hash + value's hash) * multiplier. */
public abstract class FloatHashing {
    public static int combine(int hash, float value, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
