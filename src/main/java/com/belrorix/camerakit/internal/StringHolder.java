package com.belrorix.camerakit.internal;

/** One step of a data class hash over a text that may be null. */
public abstract class StringHolder {
    public static int hashWith(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
