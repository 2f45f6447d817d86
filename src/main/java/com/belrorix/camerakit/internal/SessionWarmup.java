package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether a session was already built in this process: the first build is a cold start, every
 * later one a warm start.
 */
public final class SessionWarmup {
    public static final AtomicBoolean started = new AtomicBoolean(false);

    private SessionWarmup() {
    }
}
