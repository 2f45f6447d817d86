/*
 * Subscribe hook that runs a computation once on the LensCoreContext's scheduler. Unless the
 * emitter is already disposed, it schedules a ComputeOnce built from the stored computation, start
 * callback, input and result callback, then stores the returned handle in the emitter.
 */
package com.belrorix.camerakit.internal;

public final class ThreadBoundListener implements Subscriber3 {
    public final LensCoreContext context;
    public final ValueProvider5 computation;
    public final Object input;
    public final ResultCallback3 onResult;
    public final Computation onStart;

    public ThreadBoundListener(LensCoreContext context, ValueProvider5 valueProvider5, Computation startCallback, Object obj, ResultCallback3 function1) {
        this.context = context;
        this.computation = valueProvider5;
        this.input = obj;
        this.onResult = function1;
        this.onStart = startCallback;
    }

    @Override
    public final void subscribe(Subscription3 subscription) {
        // The subscription must be an Emitter, and any other type throws ClassCastException.
        Emitter disposable = (Emitter) subscription;
        if (!DisposableHelper.isDisposed((Disposable) disposable.get())) {
            DisposableHelper.set(disposable, context.schedule(new ComputeOnce(disposable, computation, onStart, input, onResult)));
        }
    }

}
