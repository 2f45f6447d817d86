package com.belrorix.camerakit.internal;

import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.internal.http2.PushObserver;

/**
 * The server-push bookkeeping of an HTTP/2 connection: the observer told about pushed streams, and
 * the ids of the pushed streams whose requests are still pending (guarded by this object's lock).
 */
public final class StreamSession {
    public final PushObserver observer;
    public final Set<Integer> pendingIds = new LinkedHashSet<>();

    public StreamSession(PushObserver observer) {
        this.observer = observer;
    }
}
