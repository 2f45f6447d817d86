package com.belrorix.camerakit.internal;

/**
 * A request the lens core sends to the camera kit while a lens runs; the kinds of request are its
 * implementations (e.g. {@link AttachSessionRequest}).
 */
public interface LensRequest {
}
