package com.belrorix.camerakit.internal;

public final class Continuation3 implements Subscriber3 {

    public final LensCoreContext context;
    public final ValueProvider5 onStarted;
    public final Object input;
    public final ResultCallback3 onFinished;
    public final LensSessionHandler handler;

    public Continuation3(LensCoreContext dt, ValueProvider5 valueProvider5, LensSessionHandler sessionHandler, Object obj, ResultCallback3 resultCallback3) {
        this.context = dt;
        this.onStarted = valueProvider5;
        this.input = obj;
        this.onFinished = resultCallback3;
        this.handler = sessionHandler;
    }

    @Override
    public final void onSubscribe(Subscription3 subscription) {
        SubscriptionEmitter emitter = (SubscriptionEmitter) subscription;
        if (!DisposableRefs.isDisposed((ResourceHandle) emitter.get())) {
            LensCoreContext dependencies = this.context;
            DisposableRefs.set(emitter, dependencies.schedule(new LensStartTask(emitter, this.onStarted, this.handler, this.input, this.onFinished)));
        }
    }
}
