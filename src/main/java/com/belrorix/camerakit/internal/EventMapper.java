package com.belrorix.camerakit.internal;

/**
 * For the camera use case, maps a camera event ({@link CameraEvent}) to what the lens core makes
 * of it. The lens core ({@link LensContext2}) of this build takes no events (it offers only its
 * session, content, entry and states), and no camera event kind exists in this build, so nothing
 * reaches apply.
 */
public final class EventMapper implements ValueMapper {
    public final CameraUseCase useCase;

    public EventMapper(CameraUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public Object apply(Object value) {
        throw new UnsupportedOperationException("EventMapper: the lens core of this build has no operation for this");
    }
}
