package com.belrorix.camerakit.internal;

/**
 * For the camera use case, applies the lens a lens state action names to the lens core (after
 * the one previousLensId names).
 * The stream completes once the lens is on.
 */
public final class ApplyLensMapper implements ValueMapper {
    public final CameraUseCase useCase;
    public final LensStateAction lensState;
    public final LensId previousLensId;

    public ApplyLensMapper(CameraUseCase useCase, LensStateAction lensState, LensId previousLensId) {
        this.useCase = useCase;
        this.lensState = lensState;
        this.previousLensId = previousLensId;
    }

    @Override
    public Object apply(Object value) {
        return ((LensContext2) value).apply(((WithLensState) lensState).lensId, previousLensId);
    }
}
