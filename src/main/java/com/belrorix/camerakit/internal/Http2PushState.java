package com.belrorix.camerakit.internal;

import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.internal.http2.Http2Writer;
import okhttp3.internal.http2.PushObserver;

/**
 * The server-push side of an HTTP/2 connection: {@code k} is told about pushed streams, {@code w}
 * writes the connection's frames, and {@code y} holds the ids of the pushed streams whose requests
 * are still pending (guarded by this object's lock).
 */
public final class Http2PushState {
    public final PushObserver k;
    public final Http2Writer w;
    public final Set<Integer> y = new LinkedHashSet<>();

    public Http2PushState(PushObserver k, Http2Writer w) {
        this.k = k;
        this.w = w;
    }
}
