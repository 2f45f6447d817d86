package com.belrorix.camerakit.internal;

/**
 * Removes the applied filters with the core manager on the lens thread for a subscriber: the
 * {@link ScheduledCallTask} whose call is the remover's removeAppliedFilters (unless the subscriber
 * has gone, it signals the start, removes the filters of the request, hands the removed ones to
 * onFinished and then to the subscriber).
 */
public final class CoreExecutor extends ScheduledCallTask {
    public CoreExecutor(AbstractSingleEmitter emitter, t52 onStarted, DefaultFilterRemover remover, Object request, v52 onFinished) {
        super(emitter, onStarted::a, remover::removeAppliedFilters, request, onFinished);
    }
}
