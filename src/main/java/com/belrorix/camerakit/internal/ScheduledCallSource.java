/*
 * Subscribing schedules one ScheduledCallTask on the dispatcher; the task carries the emitter,
 * lens state, call arguments, argument and callback. The handle returned by schedule is then
 * passed, with the emitter, to AtomicDisposables.b.
 */
package com.belrorix.camerakit.internal;

public final class ScheduledCallSource implements Subscriber3 {
    public final LensCoreContext dispatcher;
    public final ValueProvider5 lensState;
    public final Object argument;
    public final ResultCallback3 callback;

    public final CallArguments args;

    public ScheduledCallSource(final LensCoreContext dispatcher, ValueProvider5 lensState, CallArguments args,
        Object argument,
        final ResultCallback3 callback) {
        this.dispatcher = dispatcher;
        this.lensState = lensState;
        this.argument = argument;
        this.callback = callback;
        this.args = args;
    }

    @Override
    public final void subscribe(final Subscription3 sv) {
        // The subscription must be an AbstractSingleEmitter. Any other type fails here with a
        // ClassCastException.
        final AbstractSingleEmitter emitter = (AbstractSingleEmitter) sv;
        // Nothing to schedule once the emitter has been disposed.
        if (AtomicDisposables.a((ResourceHandle) emitter.get())) {
            return;
        }
        AtomicDisposables.b(emitter, this.dispatcher.schedule(new ScheduledCallTask(emitter, lensState, args, argument, callback)));
    }
}
