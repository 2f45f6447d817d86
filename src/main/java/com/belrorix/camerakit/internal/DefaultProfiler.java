package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.extension.profiling.Profiler;

/**
 * The profiler of a session whose extension turned profiling on: it holds the configuration
 * (which events to profile), the session's dispose set and the schedulers it works on.
 */
public final class DefaultProfiler implements Profiler {
    public final Profiler.Configuration configuration;
    public final CompositeDisposable disposeOnClose;
    public final SchedulersModule schedulers;

    public DefaultProfiler(Profiler.Configuration configuration, CompositeDisposable disposeOnClose, SchedulersModule schedulers) {
        this.configuration = configuration;
        this.disposeOnClose = disposeOnClose;
        this.schedulers = schedulers;
    }

    /** Whether events of this type are profiled. */
    public boolean profiles(Class eventType) {
        return configuration.getWithEvents().contains(eventType);
    }
}
