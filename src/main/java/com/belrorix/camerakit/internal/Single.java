package com.belrorix.camerakit.internal;

/**
 * The single-value source ({@link ReactiveSource}) under the name its users give it, with the
 * scheduler form of subscribeOn they call.
 */
public abstract class Single extends SingleStream implements CompletionListener {

    /** Subscribes upstream on the scheduler, which must be a task scheduler. */
    public final ReactiveSource subscribeOn(Scheduler scheduler) {
        return ((ReactiveSource) this).subscribeOn((TaskScheduler) scheduler);
    }
}
