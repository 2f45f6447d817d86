package com.belrorix.camerakit.internal;

/** One step of a data class hash over an int field: (hash + value) * multiplier. */
public abstract class IntMath {
    public static int clamp(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
