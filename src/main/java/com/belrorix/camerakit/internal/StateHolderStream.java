package com.belrorix.camerakit.internal;

/**
 * The states of a {@link StateHolder} as a stream: each observer gets the latest state and every
 * later one.
 */
public final class StateHolderStream extends EventStream {
    public final StateHolder holder;

    public StateHolderStream(StateHolder holder) {
        Preconditions.checkNotNullParameter(holder, "holder");
        this.holder = holder;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        holder.subscribe(observer);
    }

    /**
     * The same states, each delivered on scheduler delayMillis milliseconds after it came, in the
     * order they came; a zero delay only moves delivery onto the scheduler.
     */
    public final EventStream delayOn(final long delayMillis, final Scheduler scheduler) {
        Preconditions.checkNotNullParameter(scheduler, "scheduler");
        if (delayMillis <= 0L) {
            return observeOn(scheduler);
        }
        return new DelayedSource(AbstractStream.wrap(this), delayMillis, scheduler);
    }
}
