package com.belrorix.camerakit.internal;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Closes a resource after a use block (short name), keeping the block's failure as the cause. */
public abstract class rz {
    public static void a(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
