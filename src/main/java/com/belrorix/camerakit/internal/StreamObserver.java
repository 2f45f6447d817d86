package com.belrorix.camerakit.internal;

/**
 * Passes every signal on to the observer it wraps: the observer of a stream as the conditional
 * operators ({@link RxOperators#subscribeIf}) take it.
 */
public class StreamObserver implements Subscriber5 {
    public final Subscriber5 downstream;

    public StreamObserver(Subscriber5 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.downstream.onSubscribe(disposable);
    }

    @Override
    public void onNext(Object value) {
        this.downstream.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }
}
