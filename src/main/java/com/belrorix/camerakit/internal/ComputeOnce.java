/*
 * Runs one computation when posted, unless state is already disposed. It calls onStart, computes
 * on input, hands the outcome to onResult, then completes state with it.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class ComputeOnce implements ResultCallback3 {

    public final Emitter state;
    public final ValueProvider5 onStart;
    public final Computation computation;
    public final Object input;
    public final ResultCallback3 onResult;

    public ComputeOnce(Emitter state, ValueProvider5 onStart, Computation computation, Object input, ResultCallback3 onResult) {
        this.state = state;
        this.onStart = onStart;
        this.computation = computation;
        this.input = input;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object wrapper) {
        Checks.checkParameter((LSCoreManagerWrapper) wrapper, "$this$post");
        // When disposed, it returns at once; neither onStart nor onResult is called.
        if (DisposableHelper.isDisposed((Disposable) this.state.get())) {
            return Unit.INSTANCE;
        }
        this.onStart.invoke();
        // If compute throws, onResult still receives Boolean.FALSE from finally, the exception
        // propagates, and state.onSuccess is skipped.
        Object obj = Boolean.FALSE;
        try {
            obj = this.computation.compute(this.input);
        } finally {
            this.onResult.invoke(obj);
        }

        this.state.onSuccess(obj);
        return Unit.INSTANCE;
    }
}
