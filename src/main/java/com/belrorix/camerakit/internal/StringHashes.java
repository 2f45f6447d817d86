package com.belrorix.camerakit.internal;

/** One step of a data class hash over a string field: (hash + value's hash) * multiplier. */
public abstract class StringHashes {
    public static int combine(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
