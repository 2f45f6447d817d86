/*
 * Bridges a core manager callback to an emitter. While the emitter is live, it triggers the
 * starter, computes a value from the stored input, hands that value to the next callback and then
 * emits it.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class Composer implements ResultCallback3 {
    public final Emitter state;
    public final ValueProvider5 starter;
    public final Computation factory;
    public final Object input;
    public final ResultCallback3 next;

    public Composer(Emitter observableEmitter, ValueProvider5 producerFrame2, Computation producerSafeObserverOnNext, Object t2, ResultCallback3 spectacles) {
        this.state = observableEmitter;
        this.starter = producerFrame2;
        this.factory = producerSafeObserverOnNext;
        this.input = t2;
        this.next = spectacles;
    }

    @Override
    public final Object invoke(Object obj) {
        LSCoreManagerWrapper lsCoreManagerWrapper = (LSCoreManagerWrapper) obj;
        Preconditions.checkNotNull(lsCoreManagerWrapper, "");
        // Once the emitter's disposable is disposed, all work is skipped, but the method still
        // returns Unit.
        if (!DisposableHelper.isDisposed((Disposable) this.state.get())) {
            this.starter.getValue2();
            Object result = Unit.INSTANCE;
            // The callback always receives the outcome, the default value if creation throws.
            try {
                result = this.factory.compute(this.input);
            } finally {
                this.next.invoke(result);
            }
            // Reached only when compute returned normally; if it threw, next has already run in
            // the finally block and the exception skips this emission.
            this.state.onNext(result);
        }
        return Unit.INSTANCE;
    }
}
