package com.belrorix.camerakit.internal;

import kotlin.Unit;

import com.dalmenix.sdk.LSCoreManagerWrapper;

/**
 * Runs a lens session's memory-usage estimate on the lens thread for one subscriber: nothing is
 * scheduled for a disposed emitter; otherwise the scheduled work's handle is set into the emitter,
 * so disposing the emitter cancels it. The work calls onStarted, estimates for the input, hands
 * the result to onFinished and then emits it.
 */
public final class LensSessionTask implements Subscriber3 {
    public final LensCoreContext context;
    public final ValueProvider5 onStarted;
    public final DefaultLensSession session;
    public final Object input;
    public final ResultCallback3 onFinished;

    public LensSessionTask(LensCoreContext context, ValueProvider5 onStarted, DefaultLensSession session, Object input, ResultCallback3 onFinished) {
        this.context = context;
        this.onStarted = onStarted;
        this.session = session;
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
                    Object result = Integer.valueOf(0);
                    try {
                        result = this.session.estimateMemoryUsage(this.input);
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
}
