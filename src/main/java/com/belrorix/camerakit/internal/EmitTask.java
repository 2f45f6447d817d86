package com.belrorix.camerakit.internal;

/**
 * A {@link ScheduledCallTask} for the emitter of a created single-value source.
 */
public final class EmitTask extends ScheduledCallTask {
    public EmitTask(Emitter emitter, ValueProvider5 onStart, CallBody call, Object argument, ResultCallback3 callback) {
        super(emitter, onStart, call, argument, callback);
    }
}
