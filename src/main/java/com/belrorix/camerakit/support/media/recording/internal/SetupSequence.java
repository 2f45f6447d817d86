/*
 * Each step runs on its own scheduler, or on the chain's scheduler when it has none. The next step
 * is scheduled only from inside the finished step's run, so steps never overlap.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.List;

/**
 * Runs a setup chain. The first failing step ends it; the terminate action runs after the last
 * step either way.
 */
public final class SetupSequence {
    public final SetupChain chain;
    public final Runnable onTerminate;

    public SetupSequence(SetupChain chain, Runnable onTerminate) {
        this.chain = chain;
        this.onTerminate = onTerminate;
    }

    public final SetupSequence doOnTerminate(Runnable action) {
        return new SetupSequence(chain, action);
    }

    public final void addTo(TaskDisposables disposables) {
        runFrom(0, disposables);
    }

    private void runFrom(int index, TaskDisposables disposables) {
        List<AsyncMuxerAppendStep> steps = chain.steps;
        // With no steps, the terminate action runs at once on the caller's thread and nothing is
        // scheduled.
        if (index == steps.size()) {
            terminate();
            return;
        }
        AsyncMuxerAppendStep step = steps.get(index);
        Scheduler scheduler = step.scheduler != null ? step.scheduler : chain.scheduler;
        // Each step's handle joins disposables. Later steps are scheduled only from this run, so
        // if cancelling a handle stops its step before it runs, no further step is scheduled.
        disposables.add(scheduler.scheduleDirect(() -> {
            Tracing.tracer.beginSection("SetupChain#" + step.name);
            try {
                step.work.invoke();
            } catch (Throwable error) {
                terminate();
                return;
            }
            runFrom(index + 1, disposables);
        }));
    }

    private void terminate() {
        if (onTerminate != null) {
            onTerminate.run();
        }
    }
}
