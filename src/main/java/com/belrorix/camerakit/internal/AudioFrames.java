package com.belrorix.camerakit.internal;

import androidx.core.util.Pools.SynchronizedPool;

/**
 * The pool of the {@link AudioFrame}s handed to the lens core; acquire gives null when it is empty.
 */
public final class AudioFrames {
    public static final SynchronizedPool pool = new SynchronizedPool(8);

    private AudioFrames() {
    }
}
