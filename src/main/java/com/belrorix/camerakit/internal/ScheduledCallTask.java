package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import kotlin.Unit;

/**
 * Makes a call with the core manager on the lens thread for a subscriber of a single-value
 * source: unless the subscriber has gone, it signals the start, makes the call with the argument,
 * hands the result to the callback and then to the subscriber.
 */
public class ScheduledCallTask implements ResultCallback3 {
    public final SingleValueEmitter emitter;
    public final ValueProvider5 onStart;
    public final CallArguments call;
    public final Object argument;
    public final ResultCallback3 callback;

    public ScheduledCallTask(SingleValueEmitter emitter, ValueProvider5 onStart, CallArguments call, Object argument,
            ResultCallback3 callback) {
        this.emitter = emitter;
        this.onStart = onStart;
        this.call = call;
        this.argument = argument;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object wrapper) {
        Preconditions.checkNotNull((LSCoreManagerWrapper) wrapper, "");
        if (!AtomicDisposables.a((Disposable) this.emitter.get())) {
            this.onStart.invoke();
            Object result = null;
            try {
                result = this.call.execute(this.argument);
            } finally {
                this.callback.invoke(result);
            }
            this.emitter.emitResult(result);
        }
        return Unit.INSTANCE;
    }
}
