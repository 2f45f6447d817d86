/*
 * A gRPC client interceptor that wraps each new call so that, when the call starts, addHeaders
 * writes the request headers into its outgoing metadata before the start goes on down the channel.
 * The language value is fixed when the interceptor is built, while the time zone and the extras
 * are read again on each call.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ForwardingClientCall;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

/**
 * Puts the request headers on every call: the Accept-Language value, the client's time zone, and
 * the extras of the remote metadata.
 */
public final class HeaderInterceptor implements ClientInterceptor {
    public final Callback applicationInfo;
    public final String acceptLanguageHeaderValue;
    public final ClientInfoProvider headerExtras;
    public final LazyValue initialValue;

    public HeaderInterceptor(Callback applicationInfo, String acceptLanguageHeaderValue, ClientInfoProvider headerExtras, LazyValue initialValue) {
        this.applicationInfo = applicationInfo;
        this.acceptLanguageHeaderValue = acceptLanguageHeaderValue;
        this.headerExtras = headerExtras;
        this.initialValue = initialValue;
    }

    /**
     * Metadata.put appends a value, so a key that is already present ends up holding a second
     * value rather than being replaced.
     */
    final void addHeaders(Metadata headers) {
        headers.put(NetworkHelpers.ACCEPT_LANGUAGE_HEADER.grpcKey(), acceptLanguageHeaderValue);
        // Read on every call, so a change of the default zone shows on the next request.
        headers.put(NetworkHelpers.TIMEZONE_HEADER.grpcKey(), NetworkHelpers.getTimeZoneId());
        // A null provider means no extras are added; the language and time zone headers are still
        // sent.
        if (headerExtras != null) {
            for (Map.Entry entry : (Iterable<Map.Entry>) headerExtras.extraHeaders().entrySet()) {
                // Entries with a null key or value are skipped; the others are sent through
                // toString() under ASCII string keys.
                if (entry.getKey() != null && entry.getValue() != null) {
                    headers.put(Metadata.Key.of(entry.getKey().toString(), Metadata.ASCII_STRING_MARSHALLER), entry.getValue().toString());
                }
            }
        }
    }

    @Override
    public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions, Channel next) {
        return new ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions)) {
            @Override
            public void start(Listener<RespT> responseListener, Metadata headers) {
                // The headers must be in place before super.start, because the metadata goes out
                // when the call starts.
                addHeaders(headers);
                super.start(responseListener, headers);
            }
        };
    }
}
