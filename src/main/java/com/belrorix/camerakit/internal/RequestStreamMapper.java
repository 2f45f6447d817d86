/*
 * Maps each incoming RequestStream to the flatMap of its items through a RequestStreamHandler
 * built on the delegate. It passes Integer.MAX_VALUE and QueryResult.INSTANCE as flatMap's other
 * two arguments.
 */
package com.belrorix.camerakit.internal;

public final class RequestStreamMapper implements ValueMapper {
    public final StyledModifierNode delegate;

    public RequestStreamMapper(StyledModifierNode delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Object apply(
            Object _requestStream) {
        // The cast fails with ClassCastException for any other type, and the null check rejects a
        // null stream.
        StreamSource requestStream = (RequestStream) _requestStream;
        Preconditions.checkNotNull(requestStream, "requestStream");
        return requestStream.flatMap(
                new RequestStreamHandler(delegate),
                Integer.MAX_VALUE,
                QueryResult.INSTANCE);
    }
}
