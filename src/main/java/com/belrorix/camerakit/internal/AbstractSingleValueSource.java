package com.belrorix.camerakit.internal;

/**
 * A single-value source ({@link ReactiveSource}) under its short member names: a subclass attaches
 * each observer in b(SingleValueObserver); a(observer) subscribes one.
 */
public abstract class AbstractSingleValueSource extends ReactiveSource {
    public abstract void b(SingleValueObserver observer);

    @Override
    public void subscribeActual(Subscriber2 observer) {
        b(Observers.asSingleValueObserver(observer));
    }

    public final void a(Subscriber5 observer) {
        subscribe(observer);
    }
}
