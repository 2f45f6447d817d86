package com.belrorix.camerakit.internal;

/**
 * The observer of an {@link EagerFlatMapObservable}: maps each value to a source and subscribes to
 * it at once (no limit on how many run together), merging what they signal downstream; it
 * completes when the upstream and every mapped source have.
 */
public final class MemoryCache implements Subscriber5, StreamSubscription {
    public final AbstractStream.MergeObserver merge;

    public MemoryCache(Subscriber5 downstream, ValueMapper mapper) {
        this.merge = new AbstractStream.MergeObserver(downstream, mapper, Integer.MAX_VALUE);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.merge.onSubscribe(disposable);
    }

    @Override
    public void onNext(Object value) {
        this.merge.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        this.merge.onError(error);
    }

    @Override
    public void onComplete() {
        this.merge.onComplete();
    }

    @Override
    public void dispose() {
        this.merge.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.merge.isDisposed();
    }
}
