package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * The observer of {@link DelayedSource}: hands each value and the completion to the downstream on
 * the worker, delay milliseconds after it arrived; an error goes on at once (on the worker) and
 * drops what is still waiting.
 */
public final class DelayObserver implements Subscriber5, Disposable {
    public final Subscriber5 downstream;
    public final long delay;
    public final Worker worker;
    public Disposable upstream;

    public DelayObserver(Subscriber5 downstream, long delay, Worker worker) {
        this.downstream = downstream;
        this.delay = delay;
        this.worker = worker;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (this.upstream == null) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        } else {
            disposable.dispose();
        }
    }

    @Override
    public final void onNext(Object value) {
        this.worker.schedule(() -> this.downstream.onNext(value), this.delay, TimeUnit.MILLISECONDS);
    }

    @Override
    public final void onError(Throwable error) {
        this.worker.schedule(() -> {
            try {
                this.downstream.onError(error);
            } finally {
                this.worker.dispose();
            }
        }, 0L, TimeUnit.MILLISECONDS);
    }

    @Override
    public final void onComplete() {
        this.worker.schedule(() -> {
            try {
                this.downstream.onComplete();
            } finally {
                this.worker.dispose();
            }
        }, this.delay, TimeUnit.MILLISECONDS);
    }

    @Override
    public final void dispose() {
        if (this.upstream != null) {
            this.upstream.dispose();
        }
        this.worker.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.worker.isDisposed();
    }
}
