package com.belrorix.camerakit.internal;

/**
 * Resumes the lens on the lens thread for one subscriber: nothing is scheduled for a disposed
 * emitter; otherwise the scheduled work's handle is set into the emitter, so disposing the emitter
 * cancels it.
 */
public final class LensStartSource implements Subscriber3 {
    public final LensCoreContext context;
    public final ValueProvider5 onStarted;
    public final LensSessionController controller;
    public final Object input;
    public final ResultCallback3 onFinished;

    public LensStartSource(LensCoreContext context, ValueProvider5 onStarted, LensSessionController controller, Object input, ResultCallback3 onFinished) {
        this.context = context;
        this.onStarted = onStarted;
        this.controller = controller;
        this.input = input;
        this.onFinished = onFinished;
    }

    @Override
    public final void subscribe(Subscription3 subscription) {
        Emitter emitter = (Emitter) subscription;
        if (!DisposableHelper.isDisposed((Disposable) emitter.get())) {
            ValueProvider5 onStarted = this.onStarted;
            LazyValueFunction task = new LazyValueFunction(emitter, onStarted::getValue2, this.controller, this.input, this.onFinished);
            DisposableHelper.set(emitter, this.context.schedule(task));
        }
    }
}
