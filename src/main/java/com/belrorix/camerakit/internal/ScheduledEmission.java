package com.belrorix.camerakit.internal;

/**
 * A {@link ScheduledCallTask} for the emitter of a created single-value source.
 */
public final class ScheduledEmission extends ScheduledCallTask {
    public ScheduledEmission(Emitter emitter, ValueProvider5 onStart, StateTarget call, Object argument, ResultCallback3 callback) {
        super(emitter, onStart, call, argument, callback);
    }
}
