/*
 * Subscriber that, once subscribed, schedules a LensPostAction on the lens context with the
 * emitter, the start callback, the handler, the input and the finish callback. It stores the
 * returned handle back in the emitter, but only if the emitter's current resource is not already
 * disposed.
 */
package com.belrorix.camerakit.internal;

public final class Continuation3 implements Subscriber3 {

    public final LensCoreContext context;
    public final ValueProvider5 onStarted;
    public final Object input;
    public final ResultCallback3 onFinished;
    public final CoreTransformer handler;

    public Continuation3(LensCoreContext dt, ValueProvider5 valueProvider5, CoreTransformer sessionHandler, Object obj, ResultCallback3 resultCallback3) {
        this.context = dt;
        this.onStarted = valueProvider5;
        this.input = obj;
        this.onFinished = resultCallback3;
        this.handler = sessionHandler;
    }

    @Override
    public final void onSubscribe(Subscription3 subscription) {
        // The cast assumes every subscription passed in is an Emitter; any other type throws
        // ClassCastException.
        Emitter emitter = (Emitter) subscription;
        // Nothing is scheduled when the resource the emitter holds already counts as disposed.
        if (!DisposableRefs.isDisposed((ResourceHandle) emitter.get())) {
            LensCoreContext dependencies = this.context;
            DisposableRefs.set(emitter, dependencies.schedule(new LensPostAction(emitter, this.onStarted, this.handler, this.input, this.onFinished)));
        }
    }
}
