package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import kotlin.Unit;

/**
 * Restarts the tracker with the core manager on the lens thread for a subscriber: unless the
 * subscriber has gone, it runs the start action, restarts with the input, hands the result to
 * next and then to the subscriber.
 */
public final class RestarterPostAction implements ResultCallback3 {
    public final SingleValueEmitter emitter;
    public final ValueProvider5 action;
    public final DefaultTrackerRestarter restarter;
    public final Object input;
    public final ResultCallback3 next;

    public RestarterPostAction(SingleValueEmitter emitter, ValueProvider5 action, DefaultTrackerRestarter restarter,
            Object input, ResultCallback3 next) {
        this.emitter = emitter;
        this.action = action;
        this.restarter = restarter;
        this.input = input;
        this.next = next;
    }

    @Override
    public final Object invoke(Object wrapper) {
        Preconditions.checkNotNull((LSCoreManagerWrapper) wrapper, "");
        if (!DisposableRefs.isDisposed((Disposable) this.emitter.get())) {
            this.action.getValue2();
            Object result = null;
            try {
                result = this.restarter.restart(this.input);
            } finally {
                this.next.invoke(result);
            }
            this.emitter.emitResult(result);
        }
        return Unit.INSTANCE;
    }
}
