/*
 * Holds a single constant byte pattern, decoded from hex once when the class loads.
 */
package com.belrorix.camerakit.internal;

import okio.ByteString;

public abstract class BytePatterns {
    public static final ByteString PATTERN;

    static {
        ByteString.Companion.getClass();
        PATTERN = ByteString.Companion.decodeHex("000000ffff");
    }
}
