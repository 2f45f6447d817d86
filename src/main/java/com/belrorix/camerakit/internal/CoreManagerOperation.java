/*
 * Runs one CoreOperation on a stored input when invoked with an LSCoreManagerWrapper, unless the
 * single emitter is already disposed. It calls onStart first, and passes the boolean outcome to
 * onResult and then to the emitter.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class CoreManagerOperation implements ResultCallback3 {
    public final AbstractSingleEmitter ready;
    public final ValueProvider5 onStart;
    public final CoreOperation operation;
    public final Object input;
    public final ResultCallback3 onResult;

    public CoreManagerOperation(AbstractSingleEmitter ready, ValueProvider5 onStart, CoreOperation operation, Object input, ResultCallback3 onResult) {
        this.ready = ready;
        this.onStart = onStart;
        this.operation = operation;
        this.input = input;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object wrapper) {
        Preconditions.checkNotNull((LSCoreManagerWrapper) wrapper, "");
        AbstractSingleEmitter ready = this.ready;
        // A disposed emitter means no subscriber is waiting, so the start hook and the operation
        // are both skipped.
        if (!AtomicDisposables.a((StreamDisposable) ready.get())) {
            onStart.invoke();
            Boolean result = Boolean.FALSE;

            // The finally block makes onResult hear even a failed run, with the default FALSE. If
            // execute throws, the emitter is not signalled because the exception leaves before
            // that line.
            try {
                result = operation.execute(input);
            } finally {
                onResult.invoke(result);
            }
            ready.a(result);
        }

        return Unit.INSTANCE;
    }
}
