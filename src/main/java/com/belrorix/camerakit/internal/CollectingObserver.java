/*
 * Buffers every item from an upstream source into the supplied collection and, once upstream
 * completes, emits that whole collection downstream as one item followed by completion.
 * onSubscribe has to run first: it stores the upstream disposable and hands this object
 * downstream, so dispose and isDisposed simply forward to that stored upstream. An error drops the
 * collection and passes straight through.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;

public final class CollectingObserver implements Subscriber5, Disposable {

    public final Subscriber5 downstream;
    public Collection collection;
    public Disposable upstreamDisposable;

    public CollectingObserver(Subscriber5 downstream, Collection collection) {
        this.downstream = downstream;
        this.collection = collection;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstreamDisposable, disposable)) {
            this.upstreamDisposable = disposable;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void dispose() {
        upstreamDisposable.dispose();
    }

    @Override
    public void onError(Throwable th) {
        collection = null;
        downstream.onError(th);
    }

    @Override
    public boolean isDisposed() {
        return this.upstreamDisposable.isDisposed();
    }

    @Override
    public void onNext(Object obj) {
        collection.add(obj);
    }

    @Override
    public void onComplete() {
        Collection collection = this.collection;
        // The field is cleared before emitting, so this observer keeps no reference to the filled
        // collection once it has been handed downstream.
        this.collection = null;
        downstream.onNext(collection);
        downstream.onComplete();
    }
}
