package com.belrorix.camerakit.internal;

/** Steps of a data class hash over a number: (hash + the number's hash) * multiplier. */
public abstract class HashUtil {
    public static int mix(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mix(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int combine(long value, int hash, int multiplier) {
        return mix(value, hash, multiplier);
    }

    public static int combine(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
