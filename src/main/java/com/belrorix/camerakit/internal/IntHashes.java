package com.belrorix.camerakit.internal;

/** One step of a data class hash over an int field: (hash + value's hash) * multiplier. */
public abstract class IntHashes {
    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
