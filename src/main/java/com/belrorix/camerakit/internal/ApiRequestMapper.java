package com.belrorix.camerakit.internal;

/**
 * Maps a lens's remote API request to the stream of its responses, through the services the
 * handler's state names for the current lens. Nothing in this build makes a remote API handler
 * of a lens context, so no request comes here.
 */
public final class ApiRequestMapper implements ValueMapper {
    public final RemoteApiHandler handler;

    public ApiRequestMapper(RemoteApiHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object apply(Object request) {
        throw new UnsupportedOperationException("ApiRequestMapper: the lens core reports no remote API specs of its lenses in this build");
    }
}
