package com.belrorix.camerakit.internal;

import kotlin.Unit;

import com.dalmenix.sdk.LSCoreManagerWrapper;

/**
 * Runs an operation on the lens thread for one subscriber: nothing is scheduled for a disposed
 * emitter; otherwise the scheduled work's handle is set into the emitter, so disposing the emitter
 * cancels it. The work calls onStarted, performs the operation on the input, hands its result to
 * onFinished and then emits it.
 */
public abstract class LensThreadTask implements Subscriber3 {
    public final LensCoreContext context;
    public final ValueProvider5 onStarted;
    public final Object input;
    public final ResultCallback3 onFinished;

    protected LensThreadTask(LensCoreContext context, ValueProvider5 onStarted, Object input, ResultCallback3 onFinished) {
        this.context = context;
        this.onStarted = onStarted;
        this.input = input;
        this.onFinished = onFinished;
    }

    @Override
    public final void subscribe(Subscription3 subscription) {
        Emitter emitter = (Emitter) subscription;
        if (!DisposableHelper.isDisposed((Disposable) emitter.get())) {
            ResultCallback3 task = coreManager -> {
                Preconditions.checkNotNullParameter((LSCoreManagerWrapper) coreManager, "");
                if (!DisposableHelper.isDisposed((Disposable) emitter.get())) {
                    this.onStarted.getValue2();
                    Object result = resultIfFailed();
                    try {
                        result = perform(this.input);
                    } finally {
                        this.onFinished.apply(result);
                    }
                    emitter.emit(result);
                }
                return Unit.INSTANCE;
            };
            DisposableHelper.set(emitter, this.context.schedule(task));
        }
    }

    /** What onFinished gets when the operation throws. */
    protected Object resultIfFailed() {
        return Unit.INSTANCE;
    }

    /** The operation, run on the lens thread. */
    protected abstract Object perform(Object input);
}
