package com.belrorix.camerakit.internal;

/**
 * For the camera use case, runs a camera command on the lens core.
 * The lens core ({@link LensContext2}) of this build offers no such operation (only its session,
 * content, entry and states), and nothing in this build makes a lens core, so nothing reaches apply.
 */
public final class CommandMapper implements ValueMapper {
    public final CameraUseCase useCase;
    public final AbstractBase command;

    public CommandMapper(CameraUseCase useCase, AbstractBase command) {
        this.useCase = useCase;
        this.command = command;
    }

    @Override
    public Object apply(Object value) {
        throw new UnsupportedOperationException("CommandMapper: the lens core of this build has no operation for this");
    }
}
