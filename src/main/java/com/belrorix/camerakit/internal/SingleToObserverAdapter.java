/*
 * Adapts a single-value outcome for a many-value observer and relays dispose and isDisposed to the
 * upstream disposable.
 */
package com.belrorix.camerakit.internal;

/**
 * Lets an observer of many values take a single-value source: the value is passed on, then
 * completion.
 */
public final class SingleToObserverAdapter implements Subscriber2, StreamSubscription {
    public final Subscriber5 downstream;
    public Disposable upstream;

    public SingleToObserverAdapter(Subscriber5 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Only the first valid disposable is kept, and the adapter itself is passed down, so a
        // downstream disposal reaches the upstream.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object value) {
        // A success of 5 becomes onNext(5) then onComplete(); an error is passed on alone.
        this.downstream.onNext(value);
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
