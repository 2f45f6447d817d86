/*
 * Wraps unary client calls whose method matches cacheableKeys so the request message can be looked
 * up in a shared map before anything goes over the wire. interceptCall first applies the reset and
 * invalidation sets, then either passes the call through or returns a CachedCall. The CachedCall
 * holds back start until sendMessage, where it builds the key with keyOf and either replays a
 * stored Entry straight to the listener or starts the real call with a listener that stores a
 * successful reply. The entries map is shared by all calls made through one interceptor.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ForwardingClientCall;
import io.grpc.ForwardingClientCallListener;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Status;

/**
 * Keeps the responses of the cacheable calls for one unit of the default response time unit. An
 * entry is keyed by the method, the request message and the values of the vary headers (so a
 * change of language or authorization asks again). Calls of the methods in resetKeys clear the
 * cache; calls of methods in invalidatedRequestKeys skip it and drop their entries. When the
 * network is unavailable, an expired entry is still served rather than failing.
 */
public final class CachingInterceptor implements ClientInterceptor {
    public final ResultCallback3 wallClock;
    public final Object elapsedClock;
    public final TimeUnit defaultResponseTtlTimeUnit;
    public final Set resetKeys;
    public final Set cacheableKeys;
    public final Set invalidatedRequestKeys;
    public final Set varyHeaders;
    public final t52 networkAvailable;
    public final t52 cacheDirectoryProvider;
    /**
     * Keys are lists of method name, request form and vary-header values; list equality compares
     * them element by element, so two calls with equal request bytes and equal header values share
     * one entry.
     */
    final Map<List<Object>, Entry> entries = new ConcurrentHashMap<>();

    /**
     * A stored reply: the single response message, the trailers it closed with, and the wall-clock
     * millisecond after which it counts as expired.
     */
    static final class Entry {
        final Object response;
        final Metadata trailers;
        final long expiresAtMillis;

        Entry(Object response, Metadata trailers, long expiresAtMillis) {
            this.response = response;
            this.trailers = trailers;
            this.expiresAtMillis = expiresAtMillis;
        }
    }

    public CachingInterceptor(ResultCallback3 wallClock, Object elapsedClock, TimeUnit defaultResponseTtlTimeUnit, Set resetKeys, Set cacheableKeys, Set invalidatedRequestKeys, Set varyHeaders, t52 networkAvailable, t52 cacheDirectoryProvider) {
        this.wallClock = wallClock;
        this.elapsedClock = elapsedClock;
        this.defaultResponseTtlTimeUnit = defaultResponseTtlTimeUnit;
        this.resetKeys = resetKeys;
        this.cacheableKeys = cacheableKeys;
        this.invalidatedRequestKeys = invalidatedRequestKeys;
        this.varyHeaders = varyHeaders;
        this.networkAvailable = networkAvailable;
        this.cacheDirectoryProvider = cacheDirectoryProvider;
    }

    final long nowMillis() {
        // Expiry stamps and the check in sendMessage both take their time from this clock, so the
        // two stay comparable.
        return ((Number) wallClock.apply(TimeUnit.MILLISECONDS)).longValue();
    }

    final boolean isNetworkAvailable() {
        Object available = networkAvailable != null ? networkAvailable.a() : null;
        // A null field or a non-Boolean result counts as available; only a Boolean false lets
        // expired entries be served.
        return !(available instanceof Boolean) || (Boolean) available;
    }

    final List<Object> keyOf(MethodDescriptor method, Object request, Metadata headers) {
        List<Object> key = new ArrayList<>();
        key.add(method.getFullMethodName());
        // A protobuf message becomes its serialized bytes wrapped in a ByteBuffer, whose equals
        // and hashCode go by content, so equal messages built separately hit the same entry; any
        // other request is used as is and relies on its own equals.
        key.add(request instanceof MessageLite ? java.nio.ByteBuffer.wrap(((MessageLite) request).toByteArray()) : request);
        if (varyHeaders != null) {
            for (Object header : varyHeaders) {
                // Only HeaderKey elements add to the key; a header absent from the call adds null,
                // which still fills its position so keys keep one shape.
                if (header instanceof HeaderKey) {
                    key.add(headers.get(((HeaderKey) header).grpcKey()));
                }
            }
        }
        return key;
    }

    @Override
    public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(final MethodDescriptor<ReqT, RespT> method, CallOptions callOptions, Channel next) {
        // The reset check runs before the others, so a method in both resetKeys and cacheableKeys
        // clears the whole map and may then still be cached.
        if (resetKeys != null && RequestKey.anyMatches(resetKeys, method)) {
            entries.clear();
        }
        if (invalidatedRequestKeys != null && RequestKey.anyMatches(invalidatedRequestKeys, method)) {
            // Only entries whose first element is this method's full name are dropped; entries of
            // other methods stay.
            entries.keySet().removeIf(key -> method.getFullMethodName().equals(key.get(0)));
            return next.newCall(method, callOptions);
        }
        // A stream carries more than one message and cannot be replayed from a single stored
        // response, so only UNARY methods go through CachedCall.
        if (method.getType() != MethodDescriptor.MethodType.UNARY || cacheableKeys == null || !RequestKey.anyMatches(cacheableKeys, method)) {
            return next.newCall(method, callOptions);
        }
        return new CachedCall<>(method, next.newCall(method, callOptions));
    }

    /**
     * Holds the start until the request message is known, then answers from the cache or sends the
     * call and stores its answer.
     */
    final class CachedCall<ReqT, RespT> extends ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT> {
        final MethodDescriptor<ReqT, RespT> method;
        Listener<RespT> listener;
        Metadata headers;
        /**
         * Set once a cached entry has been delivered; from then on halfClose, request and cancel
         * do not reach the delegate, which was never started.
         */
        boolean answeredFromCache;

        CachedCall(MethodDescriptor<ReqT, RespT> method, ClientCall<ReqT, RespT> delegate) {
            super(delegate);
            this.method = method;
        }

        @Override
        public void start(Listener<RespT> responseListener, Metadata headers) {
            // Nothing is forwarded here: the delegate is started later in sendMessage, because the
            // cache key needs the request message, which is not known yet.
            this.listener = responseListener;
            this.headers = headers;
        }

        @Override
        public void request(int numMessages) {
            // While headers is non-null the delegate has not been started, so the demand is not
            // passed on; sendMessage asks the delegate for one message after starting it.
            if (!answeredFromCache && headers == null) {
                super.request(numMessages);
            }
        }

        @Override
        public void sendMessage(ReqT message) {
            final List<Object> key = keyOf(method, message, headers);
            Entry entry = entries.get(key);
            // Example: an entry stored at 10000 ms with a SECONDS unit expires at 11000; at 10500
            // it is served, at 11200 it is served only when the network check answers false.
            if (entry != null && (entry.expiresAtMillis > nowMillis() || !isNetworkAvailable())) {
                answeredFromCache = true;
                // The listener gets empty headers, the stored message, then an OK close with the
                // stored trailers, the same order a real unary call gives.
                listener.onHeaders(new Metadata());
                listener.onMessage((RespT) entry.response);
                listener.onClose(Status.OK, entry.trailers);
                return;
            }
            Listener<RespT> storing = new ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(listener) {
                Object response;

                @Override
                public void onMessage(RespT message) {
                    response = message;
                    super.onMessage(message);
                }

                @Override
                public void onClose(Status status, Metadata trailers) {
                    // Only an OK close that carried a message is stored; errors and empty replies
                    // leave any older entry in place.
                    if (status.isOk() && response != null) {
                        // The expiry is one unit of defaultResponseTtlTimeUnit after the close;
                        // with MINUTES that is 60000 ms later.
                        entries.put(key, new Entry(response, trailers, nowMillis() + defaultResponseTtlTimeUnit.toMillis(1L)));
                    }
                    super.onClose(status, trailers);
                }
            };
            Metadata startHeaders = headers;
            // Clearing headers marks the delegate as started, which lets later request and cancel
            // calls pass through.
            headers = null;
            delegate().start(storing, startHeaders);
            // One message is asked for here because any demand made before this point was held
            // back.
            delegate().request(1);
            super.sendMessage(message);
        }

        @Override
        public void halfClose() {
            if (!answeredFromCache) {
                super.halfClose();
            }
        }

        @Override
        public void cancel(String message, Throwable cause) {
            // A cancel before sendMessage is not passed on because the delegate is unstarted;
            // after a cache hit it is not passed on because the listener has already been closed.
            if (!answeredFromCache && headers == null) {
                super.cancel(message, cause);
            }
        }
    }
}
