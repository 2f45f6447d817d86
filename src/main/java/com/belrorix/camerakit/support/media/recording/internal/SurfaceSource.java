package com.belrorix.camerakit.support.media.recording.internal;

import android.view.Surface;

/**
 * A surface an encoder reads from, released with the encoder.
 */
public interface SurfaceSource {
    Surface getSurface();

    void release();
}
