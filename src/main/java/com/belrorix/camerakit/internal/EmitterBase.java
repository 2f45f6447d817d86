package com.belrorix.camerakit.internal;

/**
 * The emitter of a stream made by {@link QueryResult#create}: values and a failure go on to the
 * created stream's own emitter, so they reach the observer until it disposes. A single's success
 * (onSuccess) is its one value and ends the stream; emit hands on one value of several.
 */
public class EmitterBase implements LensGroupEmitter {
    public final Producer downstream;

    public EmitterBase(Producer downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSuccess(Object value) {
        downstream.onNext(value);
        downstream.onComplete();
    }

    @Override
    public void emit(Object value) {
        downstream.onNext(value);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    public boolean fail(Throwable error) {
        return downstream.onError(error);
    }

    public boolean isDisposed() {
        return downstream.isDisposed();
    }
}
