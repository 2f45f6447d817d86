/*
 * Converts between strings and byte arrays in UTF-8, rejecting a null argument through NullChecks
 * before any conversion.
 */
package com.belrorix.camerakit.internal;

public abstract class ByteStrings {
    public static final byte[] toUtf8Bytes(String str) {
        NullChecks.checkArgNotNull(str, "<this>");
        byte[] bytes = str.getBytes(CharsetConstants.UTF_8);
        NullChecks.checkValueNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    public static final String toUtf8String(byte[] bytes) {
        NullChecks.checkArgNotNull(bytes, "<this>");
        return new String(bytes, CharsetConstants.UTF_8);
    }
}
