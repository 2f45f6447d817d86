package com.belrorix.camerakit.internal;

/**
 * An observer whose signals reach the wrapped one one at a time ({@link SerializedObserver})
 * under its short name.
 */
public final class ar4 implements Subscriber5, Disposable {
    public final SerializedObserver serialized;

    public ar4(Subscriber5 downstream) {
        this.serialized = new SerializedObserver(downstream);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.serialized.onSubscribe(disposable);
    }

    @Override
    public void onNext(Object value) {
        this.serialized.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        this.serialized.onError(error);
    }

    @Override
    public void onComplete() {
        this.serialized.onComplete();
    }

    @Override
    public void dispose() {
        this.serialized.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.serialized.isDisposed();
    }
}
