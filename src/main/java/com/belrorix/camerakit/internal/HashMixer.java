/*
 * Gives the same running-hash step, (hash + field hash) * multiplier, one overload per primitive
 * width plus Object. The wrapper hashCode of each type is used, so a long folds its high and low
 * halves and a double hashes its bit pattern.
 */
package com.belrorix.camerakit.internal;

/** Steps of a data class hash: (hash + the field's hash) * multiplier. */
public abstract class HashMixer {
    public static int mix(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int mix(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int mix(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mix(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /**
     * A null value throws NullPointerException.
     */
    public static int mix(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
