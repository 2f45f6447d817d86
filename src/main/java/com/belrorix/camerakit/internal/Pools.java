package com.belrorix.camerakit.internal;

/**
 * Pools of the frames that the public API hands out.
 */
public final class Pools {
    /** Audio input frames, reused once recycled. */
    public static final androidx.core.util.Pools.SynchronizedPool<AudioInputFrame> INPUT_FRAMES =
            new androidx.core.util.Pools.SynchronizedPool<>(16);

    private Pools() {
    }
}
