/*
 * Holds one byte array, made once at class load by UTF-8 encoding a constant string and shared by
 * every caller through a static field.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public abstract class EmptyBytes2 {
    public static final byte[] EMPTY_BYTES;

    static {
        byte[] bytes = "".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        EMPTY_BYTES = bytes;
    }
}
