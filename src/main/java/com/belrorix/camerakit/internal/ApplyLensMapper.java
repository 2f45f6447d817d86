package com.belrorix.camerakit.internal;

/**
 * For the camera use case, applies the lens a lens state action names to the lens core (after
 * the one previousLensId names).
 * The lens core ({@link LensContext2}) of this build offers no such operation (only its session,
 * content, entry and states), and nothing in this build makes a lens core, so nothing reaches apply.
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
        throw new UnsupportedOperationException("ApplyLensMapper: the lens core of this build has no operation for this");
    }
}
