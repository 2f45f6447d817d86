package com.belrorix.camerakit.internal;

/**
 * The remote API handler's state step: given the state and the latest pair of the handler's
 * resources and the lens session's update, the remote API services the current lens may call.
 * Nothing in this build makes a remote API handler of a lens context (the lens core does not
 * report the remote API specs of its lenses), so the step is never taken.
 */
public final class RemoteApiStateHandler implements ValueMapper {
    public final RemoteApiHandler handler;

    public RemoteApiStateHandler(RemoteApiHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object apply(Object stateAndUpdate) {
        throw new UnsupportedOperationException("RemoteApiStateHandler: the lens core reports no remote API specs of its lenses in this build");
    }
}
