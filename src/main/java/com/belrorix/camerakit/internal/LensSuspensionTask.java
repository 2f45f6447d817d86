package com.belrorix.camerakit.internal;

/**
 * Suspends lens updates on the lens thread for one subscriber: nothing is scheduled for a disposed
 * emitter; otherwise the scheduled work's handle is set into the emitter, so disposing the emitter
 * cancels it.
 */
public final class LensSuspensionTask implements Subscriber3 {
    public final LensCoreContext context;
    public final ValueProvider5 onStarted;
    public final LensUpdateSuspension operation;
    public final Object request;
    public final ResultCallback3 onFinished;

    public LensSuspensionTask(LensCoreContext context, ValueProvider5 onStarted, LensUpdateSuspension operation, Object request, ResultCallback3 onFinished) {
        this.context = context;
        this.onStarted = onStarted;
        this.operation = operation;
        this.request = request;
        this.onFinished = onFinished;
    }

    @Override
    public final void subscribe(Subscription3 subscription) {
        Emitter emitter = (Emitter) subscription;
        if (!DisposableHelper.isDisposed((Disposable) emitter.get())) {
            LensUpdateSuspension operation = this.operation;
            ScheduledCallTask task = new ScheduledCallTask(emitter, this.onStarted, operation::suspendLensUpdates, this.request, this.onFinished);
            DisposableHelper.set(emitter, this.context.schedule(task));
        }
    }
}
