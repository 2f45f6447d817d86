package com.belrorix.camerakit.internal;

public abstract class Utf8Util {
    /** True unless the byte is a UTF-8 continuation byte (10xxxxxx). */
    public static boolean isUtf8LeadByte(byte b) {
        return b > -65;
    }
}
