/*
 * Callback run against an LSCoreManagerWrapper that performs one computation unless the shared
 * state already holds a disposed disposable.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class GuardedComputation implements ResultCallback3 {

    public final Emitter state;
    public final ValueProvider5 onStart;
    public final Computation computation;
    public final Object input;
    public final ResultCallback3 onResult;

    public GuardedComputation(Emitter emitter, ValueProvider5 valueProvider5, Computation computation2, Object obj, ResultCallback3 resultCallback3) {
        this.state = emitter;
        this.onStart = valueProvider5;
        this.computation = computation2;
        this.input = obj;
        this.onResult = resultCallback3;
    }

    @Override
    public final Object invoke(Object obj) {
        LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) obj;
        Preconditions.checkNotNullParameter(lSCoreManagerWrapper, "$this$post");
        if (!DisposableHelper.isDisposed((Disposable) this.state.get())) {
            // onStart is called before computing. onResult receives the computed value, or Unit if
            // compute throws, because the call sits in finally. The state is updated only when the
            // computation succeeds.
            this.onStart.getValue2();
            Object obj2 = Unit.INSTANCE;
            try {
                obj2 = this.computation.compute(this.input);
            } finally {
                this.onResult.accept(obj2);
            }
            this.state.set(obj2);
        }
        return Unit.INSTANCE;
    }
}
