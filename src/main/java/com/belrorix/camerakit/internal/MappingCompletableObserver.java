/*
 * Subscribes to one upstream, maps its first value to a completion source and passes that source's
 * error or completion downstream. The object is itself an atomic reference to a disposable: first
 * the upstream's, then the inner source's, so dispose acts on whichever was stored last.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps the value of its source to a completion source and completes when that one does; a
 * source that ends without a value completes at once.
 */
public final class MappingCompletableObserver extends AtomicReference implements Subscriber5, StreamSubscription {
    public final Subscriber5 downstream;
    public final ValueMapper mapper;
    /**
     * Set on the first value. After that, later values are ignored and the upstream's own
     * completion no longer ends the downstream.
     */
    public boolean mapped;

    public MappingCompletableObserver(Subscriber5 downstream, ValueMapper mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Downstream is handed this object, not the upstream disposable, and only when replace
        // succeeds and no value has been mapped yet.
        if (DisposableHelper.replace(this, disposable) && !this.mapped) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object value) {
        if (this.mapped) {
            return;
        }
        this.mapped = true;
        SubscriptionConsumer source;
        try {
            source = (SubscriptionConsumer) Objects.requireNonNull(this.mapper.apply(value),
                    "The mapper returned a null CompletableSource");
        } catch (Throwable error) {
            ErrorHandler.throwIfFatal(error);
            this.downstream.onError(error);
            return;
        }
        // If the downstream disposed during the mapper call, the inner source is not subscribed.
        if (!isDisposed()) {
            AbstractStream.subscribeTo(source, new Subscriber5() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    // Swaps the upstream disposable for the inner one held in this reference.
                    DisposableHelper.replace(MappingCompletableObserver.this, disposable);
                }

                @Override
                public void onNext(Object ignored) {
                }

                @Override
                public void onError(Throwable error) {
                    MappingCompletableObserver.this.downstream.onError(error);
                }

                @Override
                public void onComplete() {
                    MappingCompletableObserver.this.downstream.onComplete();
                }
            });
        }
    }

    @Override
    public void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public void onComplete() {
        // Example: the upstream emits 5, the mapper returns source C, then the upstream completes.
        // This call does nothing, and downstream completes only when C does.
        if (!this.mapped) {
            this.downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }
}
