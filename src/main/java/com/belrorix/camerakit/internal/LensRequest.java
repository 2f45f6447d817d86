package com.belrorix.camerakit.internal;

/**
 * A request made about one lens: the lens core sends one to the camera kit while the lens runs;
 * the kinds of request are its implementations (e.g. {@link AttachSessionRequest}).
 */
public interface LensRequest {
    LensId lensId();
}
