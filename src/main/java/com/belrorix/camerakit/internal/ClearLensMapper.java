package com.belrorix.camerakit.internal;

/**
 * For the camera use case, clears the lens core's lens for an idle lens state action
 * (enteringIdle: straight from a non-lens action).
 * The lens core ({@link LensContext2}) of this build offers no such operation (only its session,
 * content, entry and states), and nothing in this build makes a lens core, so nothing reaches apply.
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
        throw new UnsupportedOperationException("ClearLensMapper: the lens core of this build has no operation for this");
    }
}
