package com.belrorix.camerakit.internal;

/**
 * A request made about one lens.
 */
public interface LensRequest {
    LensId lensId();
}
