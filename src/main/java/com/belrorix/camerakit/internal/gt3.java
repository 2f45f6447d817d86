package com.belrorix.camerakit.internal;

/**
 * The stream that completes at once; a is its only instance.
 */
public final class gt3 extends Completable {
    public static final gt3 a = new gt3();

    private gt3() {
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        observer.onSubscribe(EmptyQueue.INSTANCE);
        observer.onComplete();
    }
}
