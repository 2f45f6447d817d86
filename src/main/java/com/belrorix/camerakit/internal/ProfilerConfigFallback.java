package com.belrorix.camerakit.internal;

import java.io.Closeable;

/**
 * The extension point handle used for the profiler configuration when the extension classes fail to load: there is
 * nothing to close.
 */
public final class ProfilerConfigFallback implements Closeable {
    public static final ProfilerConfigFallback INSTANCE = new ProfilerConfigFallback();

    private ProfilerConfigFallback() {
    }

    @Override
    public void close() {
    }
}
