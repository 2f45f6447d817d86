/*
 * Feeds one source's signals into a concurrent queue and calls the shared coordinator's drain
 * after every signal. The coordinator reads the queue, done and error from its drain loop, so this
 * observer never talks to the downstream itself.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Observes one source of a zip ({@link ObservableZipCoordinator}): its values queue up until each source has one for
 * the next row.
 */
public final class ObservableZipObserver implements Observer {
    public final ObservableZipCoordinator parent;
    public final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
    /**
     * An AtomicReference lets the coordinator's dispose and the source's onSubscribe meet on any
     * thread; the coordinator may dispose while sources are still being subscribed.
     */
    public final AtomicReference upstream = new AtomicReference();
    public volatile boolean done;
    public Throwable error;

    public ObservableZipObserver(ObservableZipCoordinator parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this.upstream, disposable);
    }

    @Override
    public void onNext(Object value) {
        this.queue.offer(value);
        this.parent.drain();
    }

    @Override
    public void onError(Throwable error) {
        // error is written before the volatile done, so a drain that sees done also sees the
        // error.
        this.error = error;
        this.done = true;
        this.parent.drain();
    }

    @Override
    public void onComplete() {
        this.done = true;
        this.parent.drain();
    }

    public void dispose() {
        DisposableHelper.dispose(this.upstream);
    }
}
