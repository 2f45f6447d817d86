package com.belrorix.camerakit.internal;

/** Maps each request to the stream of responses the web socket handler gives for it. */
public final class RequestStreamHandler implements ValueMapper {
    public final StyledModifierNode delegate;

    public RequestStreamHandler(StyledModifierNode delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object request) {
        Preconditions.checkNotNull(request, "request");
        return delegate.handle((ApiClient) request);
    }
}
