/*
 * A ScheduledThreadPoolExecutor with one core thread, named by the given Name's value, that also
 * carries a logger and a priority policy.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * A single named timer thread.
 */
public final class TimerTask extends ScheduledThreadPoolExecutor {
    public final Logger2 logger;
    public final PriorityPolicy policy;

    public TimerTask(Logger2 logger, Name name, PriorityPolicy policy) {
        super(1, new NamedThreadFactory(name.value));
        this.logger = logger;
        this.policy = policy;
    }
}
