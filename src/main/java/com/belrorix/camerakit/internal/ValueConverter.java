package com.belrorix.camerakit.internal;

/**
 * Turns a value into its string form and back.
 */
public interface ValueConverter {
    String encode(Object value);

    Object decode(String encoded);
}
