/*
 * Folds one field into a running data-class hash: the field's hash is added to hash and the sum is
 * multiplied by multiplier, with int overflow wrapping. For example, mix(3, 1, 31) gives (1 + 3) *
 * 31 = 124. The combine and add variants only delegate, and the float ones take hash first.
 */
package com.belrorix.camerakit.internal;

/** Steps of a data class hash: (hash + the field's hash) * multiplier. */
public abstract class HashCodes {
    public static int mix(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /**
     * A null value throws NullPointerException, since value.hashCode() is called directly.
     */
    public static int mix(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combine(int value, int hash, int multiplier) {
        return mix(value, hash, multiplier);
    }

    public static int combine(Object value, int hash, int multiplier) {
        return mix(value, hash, multiplier);
    }

    public static int mixFloat(int hash, float value, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combineFloat(int hash, float value, int multiplier) {
        return mixFloat(hash, value, multiplier);
    }

    public static int addFloat(int hash, float value, int multiplier) {
        return mixFloat(hash, value, multiplier);
    }
}
