package com.belrorix.camerakit.internal;

/**
 * Puts each request of the web socket request handler's queue into a stream ({@link RequestStream})
 * of its own that gives that request and completes; the handler flattens these streams into the
 * handling of each request. INSTANCE holds no state.
 */
public final class SingleRequestMapper implements ValueMapper {
    public static final SingleRequestMapper INSTANCE = new SingleRequestMapper();

    @Override
    public Object apply(Object request) {
        Preconditions.checkNotNull(request, "request");
        return new Single(request);
    }

    /** The stream of one request. */
    public static final class Single extends RequestStream {
        public final Object request;

        public Single(Object request) {
            this.request = request;
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            AbstractStream.just(request).subscribe(observer);
        }
    }
}
