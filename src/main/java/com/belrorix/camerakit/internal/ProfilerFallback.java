package com.belrorix.camerakit.internal;

import java.io.Closeable;

/**
 * The extension point handle used for the profiler when the extension classes fail to load: there is
 * nothing to close.
 */
public final class ProfilerFallback implements Closeable {
    public static final ProfilerFallback INSTANCE = new ProfilerFallback();

    private ProfilerFallback() {
    }

    @Override
    public void close() {
    }
}
