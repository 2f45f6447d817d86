package com.belrorix.camerakit.internal;

/**
 * The use case that turns touches on the camera view into lens input; the lenses' state source
 * is built over it.
 */
public interface TouchUseCase {
}
