/*
 * Mirrors OkHttp's Protocol constants one to one, so client settings can hold protocols as this
 * enum and convert them in either direction.
 */
package com.belrorix.camerakit.internal;

/** The HTTP protocols a client may speak, each standing for OkHttp's. */
public enum HttpProtocol {
    HTTP_1_0(okhttp3.Protocol.HTTP_1_0),
    HTTP_1_1(okhttp3.Protocol.HTTP_1_1),
    SPDY_3(okhttp3.Protocol.SPDY_3),
    HTTP_2(okhttp3.Protocol.HTTP_2),
    H2_PRIOR_KNOWLEDGE(okhttp3.Protocol.H2_PRIOR_KNOWLEDGE),
    QUIC(okhttp3.Protocol.QUIC);

    public final okhttp3.Protocol protocol;

    HttpProtocol(okhttp3.Protocol protocol) {
        this.protocol = protocol;
    }

    /**
     * Searches the constants by identity and returns the first whose OkHttp protocol matches. An
     * OkHttp protocol with no constant here throws IllegalArgumentException.
     */
    public static HttpProtocol of(okhttp3.Protocol protocol) {
        for (HttpProtocol value : values()) {
            if (value.protocol == protocol) {
                return value;
            }
        }
        throw new IllegalArgumentException("Unexpected protocol: " + protocol);
    }

    @Override
    public String toString() {
        // Returns OkHttp's wire identifier, for example "http/1.1" for HTTP_1_1, not the
        // constant's name.
        return protocol.toString();
    }
}
