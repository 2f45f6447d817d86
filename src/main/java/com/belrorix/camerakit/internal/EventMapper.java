package com.belrorix.camerakit.internal;

/**
 * For the camera use case, maps a camera event ({@link CameraEvent}) to what the lens core makes
 * of it. The lens core ({@link LensContext2}) of this build takes no events (it offers only its
 * session, content, entry and states), and no camera event kind exists in this build, so nothing
 * reaches apply for the use case. Made for a {@link LensCore}, it maps the core's states to its
 * events.
 */
public final class EventMapper implements ValueMapper {
    public final CameraUseCase useCase;
    /** The lens core whose states this maps to its events (made for a lens core's event stream). */
    public final LensCore lensCore;

    public EventMapper(CameraUseCase useCase) {
        this.useCase = useCase;
        this.lensCore = null;
    }

    /**
     * For a lens core: maps each state the core's subject holds to the events it raises. The
     * starting state ({@link InitialState}) raises none; any other state is an event the core's
     * client interface raised, passed on as it is.
     */
    public EventMapper(LensCore lensCore) {
        this.useCase = null;
        this.lensCore = lensCore;
    }

    @Override
    public Object apply(Object value) {
        if (this.lensCore != null) {
            return value instanceof InitialState ? AbstractStream.empty() : AbstractStream.just(value);
        }
        throw new UnsupportedOperationException("EventMapper: the lens core of this build has no operation for this");
    }
}
