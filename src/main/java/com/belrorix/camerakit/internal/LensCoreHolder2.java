package com.belrorix.camerakit.internal;

import kotlin.Lazy;

/**
 * Holds the lens core manager of one lens thread. The LensThreadHolder is made lazily, on the
 * thread that first reads it, and that thread is the only one allowed to use the core manager.
 */
public final class LensCoreHolder2 {
    public final Lazy lensThread;

    public LensCoreHolder2(Lazy lensThread) {
        this.lensThread = lensThread;
    }
}
