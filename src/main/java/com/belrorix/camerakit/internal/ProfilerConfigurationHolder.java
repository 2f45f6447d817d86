package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.extension.profiling.Profiler;

import java.util.Collections;
import java.util.Set;

/**
 * The profiler configuration offered to extensions: profiling is off, with no events, unless an
 * extension turns it on during extend.
 */
public final class ProfilerConfigurationHolder implements Profiler.Configuration {
    public volatile boolean enabled;
    public volatile Set withEvents = Collections.emptySet();

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Set getWithEvents() {
        return withEvents;
    }

    public void setWithEvents(Set withEvents) {
        this.withEvents = withEvents;
    }
}
