package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.extension.profiling.Profiler;

/** The profiler extensions get when profiling is off: it records nothing. */
public final class NoOpProfiler implements Profiler {
    public static final NoOpProfiler INSTANCE = new NoOpProfiler();

    private NoOpProfiler() {
    }
}
