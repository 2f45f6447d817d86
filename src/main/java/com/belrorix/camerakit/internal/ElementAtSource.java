package com.belrorix.camerakit.internal;

import java.util.NoSuchElementException;

/**
 * The single-value source of the item at the index of a stream, or of the default item (an
 * error when there is none) if the stream ends before it.
 */
public final class ElementAtSource extends ReactiveSource {
    public final AbstractStream source;
    public final long index;
    public final Object defaultItem;

    public ElementAtSource(AbstractStream source, long index, Object defaultItem) {
        this.source = source;
        this.index = index;
        this.defaultItem = defaultItem;
    }

    @Override
    public void subscribeActual(Subscriber2 observer) {
        this.source.subscribe(new Subscriber5() {
            Disposable upstream;
            long count;
            boolean done;

            @Override
            public void onSubscribe(Disposable disposable) {
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    observer.onSubscribe(disposable);
                }
            }

            @Override
            public void onNext(Object value) {
                if (this.done) {
                    return;
                }
                if (this.count++ == ElementAtSource.this.index) {
                    this.done = true;
                    this.upstream.dispose();
                    observer.onSuccess(value);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (this.done) {
                    RxErrors.onError(error);
                    return;
                }
                this.done = true;
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                if (this.done) {
                    return;
                }
                this.done = true;
                if (ElementAtSource.this.defaultItem != null) {
                    observer.onSuccess(ElementAtSource.this.defaultItem);
                } else {
                    observer.onError(new NoSuchElementException());
                }
            }
        });
    }
}
