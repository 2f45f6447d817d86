package com.belrorix.camerakit.internal;

/**
 * What the lens processor asks of the camera use case when it warms a lens up: the lens core the
 * lenses run in, given once.
 */
public interface LensSurfaceManager {
    /** The lens core the use case runs on (its first one), then completion. */
    Observable getSource();
}
