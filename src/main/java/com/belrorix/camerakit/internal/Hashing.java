package com.belrorix.camerakit.internal;

/**
 * Steps of a data class hash code: adds a field's hash to the running hash and multiplies.
 */
public final class Hashing {
    private Hashing() {
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return HashCodes.mix(value, hash, multiplier);
    }
}
