package com.belrorix.camerakit.internal;

/**
 * For the camera use case, clears the lens core's lens for an idle lens state action
 * (enteringIdle: straight from a non-lens action).
 * The stream completes once the lens core has no lens on.
 */
public final class ClearLensMapper implements ValueMapper {
    public final CameraUseCase useCase;
    public final LensStateAction lensState;
    public final boolean enteringIdle;

    public ClearLensMapper(CameraUseCase useCase, LensStateAction lensState, boolean enteringIdle) {
        this.useCase = useCase;
        this.lensState = lensState;
        this.enteringIdle = enteringIdle;
    }

    @Override
    public Object apply(Object value) {
        return ((LensContext2) value).clear();
    }
}
