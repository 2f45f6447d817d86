package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import kotlin.Lazy;

/**
 * Holds the lens core manager of one lens thread. The LensThreadHolder is made lazily, on the
 * thread that first reads it, and that thread is the only one allowed to use the core manager.
 */
public final class LensCoreHolder2 {
    public final Lazy lensThread;

    /** The core manager last handed to a caller on the lens thread. */
    public volatile LSCoreManagerWrapper coreManager;

    public LensCoreHolder2(Lazy lensThread) {
        this.lensThread = lensThread;
    }

    /** Records the core manager the lens thread is about to use. */
    public static void setManager(LensCoreHolder2 holder, LSCoreManagerWrapper coreManager) {
        holder.coreManager = coreManager;
    }

    /** {@link #setManager} under the name some callers give it. */
    public static void updateCoreManager(LensCoreHolder2 holder, LSCoreManagerWrapper coreManager) {
        setManager(holder, coreManager);
    }

    /** {@link #setManager} under the name some callers give it. */
    public static void attach(LensCoreHolder2 holder, LSCoreManagerWrapper coreManager) {
        setManager(holder, coreManager);
    }
}
