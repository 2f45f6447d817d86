/*
 * Holds mutable profiler settings: an enabled flag, false until setEnabled is called, and a set of
 * event classes that starts as just Profiler.Event.class.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.extension.profiling.Profiler;

import java.util.Collections;
import java.util.Set;

public final class ProfilerConfiguration implements Profiler.Configuration {
    private boolean enabled;
    private Set<? extends Class<? extends Profiler.Event>> withEvents;

    public ProfilerConfiguration() {
        Set<Class<? extends Profiler.Event>> singleton = Collections.<Class<? extends Profiler.Event>>singleton(Profiler.Event.class);
        Preconditions.checkNotNullExpressionValue(singleton, "singleton(...)");
        this.withEvents = singleton;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public Set<Class<? extends Profiler.Event>> getWithEvents() {
        // Returns the stored set itself, not a copy, after widening its wildcard type with an
        // unchecked cast.
        return (Set<Class<? extends Profiler.Event>>) (Set) this.withEvents;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setWithEvents(Set<? extends Class<? extends Profiler.Event>> withEvents) {
        // A null set is rejected here, so getWithEvents never returns null.
        Preconditions.checkNotNullParameter(withEvents, "<set-?>");
        this.withEvents = withEvents;
    }
}
