package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public abstract class EmptyBytes2 {
    public static final byte[] EMPTY_BYTES;

    static {
        byte[] bytes = "".getBytes(Charsets.a);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        EMPTY_BYTES = bytes;
    }
}
