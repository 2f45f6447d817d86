/*
 * Connectable replaying source that keeps at most one live ReplayConnection in currentRef. connect
 * reuses the current connection, or swaps in a new one built on a fresh ReplayBuffer, and hands it
 * to the callback. The source is subscribed to that connection only by the caller that switched
 * its connected flag on. Subscribers are passed to the shared upstream, and reset drops a disposed
 * connection so that the next connect builds a new one.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplayOnDemand extends ReplayableObservable {

    public final Completable source;
    public final ExecutableTask factory;
    public final AtomicReference currentRef;
    public final SharedConnectSource upstream;

    public ReplayOnDemand(
        SharedConnectSource upstream,
        Completable source,
        AtomicReference currentRef,
        ExecutableTask factory
    ) {
        this.upstream = upstream;
        this.source = source;
        this.currentRef = currentRef;
        this.factory = factory;
    }

    @Override
    public final void connect(ResultConsumer onSubscribe) {
        ReplayConnection current;
        boolean optimisticConnect;
        while (true) {
            current = (ReplayConnection) currentRef.get();
            if (current == null || current.isDisposed()) {
                ReplayBuffer nextIterableSource = factory.call();
                ReplayConnection next = new ReplayConnection(nextIterableSource, currentRef);
                // A failed compare-and-set means another thread replaced the connection first, so
                // the loop reads the slot again and uses the winner's connection.
                if (!currentRef.compareAndSet(current, next)) {
                    continue;
                }
                current = next;
            }

            // The plain get skips the compare-and-set when the connection is already connected;
            // only the one caller whose compare-and-set succeeds subscribes the source below.
            optimisticConnect = !current.connected.get() && current.connected.compareAndSet(false, true);
            break;
        }

        try {
            onSubscribe.accept(current);
        } catch (Throwable throwable) {
            ErrorHandler.throwIfFatal(throwable);
            // If the callback throws, the flag this caller set is cleared again, so a later
            // connect can subscribe the source; the error is then rethrown.
            if (optimisticConnect) {
                current.connected.compareAndSet(true, false);
            }
            ErrorHandler.throwIfFatal(throwable);
            throw ErrorHandler.wrapOrThrow(throwable);
        }

        if (optimisticConnect) {
            // The source is subscribed only after the callback has returned without throwing.
            source.subscribe(current);
        }
    }

    @Override
    public final void subscribeActual(Subscriber5 observer) {
        upstream.subscribe(observer);
    }

    @Override
    public final void reset() {
        ReplayConnection current = (ReplayConnection) currentRef.get();
        if (current != null && current.isDisposed()) {
            // compareAndSet leaves in place any connection that another thread has stored in the
            // meantime.
            currentRef.compareAndSet(current, null);
        }
    }
}
