package com.belrorix.camerakit.internal;

/** One step of a data class hash over an int field: (hash + value) * multiplier. */
public abstract class IntHashing {
    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
