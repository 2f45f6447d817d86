package com.belrorix.camerakit.internal;

import java.io.Closeable;

/**
 * The extension point handle used for the session executors when the extension classes fail to load: there is
 * nothing to close.
 */
public final class SessionExecutorsFallback implements Closeable {
    public static final SessionExecutorsFallback INSTANCE = new SessionExecutorsFallback();

    private SessionExecutorsFallback() {
    }

    @Override
    public void close() {
    }
}
