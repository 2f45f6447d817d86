/*
 * Maps a client response to a Completable. Closed responses become a ClientClosedResponse that
 * keeps the endpoint, headers and timestamp, with an empty body, and skip the bridge. Open ones go
 * to bridge.map.
 */
package com.belrorix.camerakit.internal;

public final class ResponseMapper implements ValueMapper {
    public final TextInputBridge bridge;

    public ResponseMapper(TextInputBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object apply(Object obj) {
        ApiClient response = (ApiClient) obj;
        if (response.closed) {
            return Completable.just(
                    new ClientClosedResponse(
                            response.endpoint, response.headers, EmptyBytes.EMPTY_BYTES, response.timestamp
                    )
            );
        }
        return bridge.map(response);
    }
}
