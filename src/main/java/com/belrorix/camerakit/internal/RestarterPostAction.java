package com.belrorix.camerakit.internal;

/**
 * Restarts the tracker with the core manager on the lens thread for a subscriber: the
 * {@link ScheduledCallTask} whose call is the restarter's restart (unless the subscriber has gone,
 * it runs the start action, restarts with the input, hands the result to next and then to the
 * subscriber).
 */
public final class RestarterPostAction extends ScheduledCallTask {
    public RestarterPostAction(SingleValueEmitter emitter, ValueProvider5 action, DefaultTrackerRestarter restarter,
            Object input, ResultCallback3 next) {
        super(emitter, action, restarter::restart, input, next);
    }
}
