/*
 * Shares one SharedConnection, held in currentSubject, among all subscribers of the source.
 * Subscribers join the current connection by adding themselves to its copy-on-write array of
 * InnerSubscription. connect installs a connection if none exists or the current one is disposed,
 * hands it to the callback and subscribes it to source only on the first connect. reset clears a
 * disposed connection so that the next subscribe or connect creates a fresh one.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An observable mediator that shares a common source observable across multiple subscribers in a publish-connect pair.
 */
public final class PublishObservable extends ReplayableObservable {

    public final EventStream source;
    public final AtomicReference currentSubject;

    /**
     * Create a publishing mediator for a given source.
     *
     * @param source a source of events
     */
    public PublishObservable(EventStream source) {
        this.source = source;
        this.currentSubject = new AtomicReference<>();
    }

    @Override
    public final void subscribeActual(Subscriber5 observer) {
        SharedConnection subject;
        outer:
        while (true) {
            // Subscribing alone never connects to source. It only joins or installs a connection.
            subject = (SharedConnection) currentSubject.get();
            if (subject != null) {
                break;
            }
            // No connection yet: try to install a new one.
            SharedConnection newSubject = new SharedConnection(currentSubject);
            final AtomicReference mediatorHolder = currentSubject;
            // Retries the CAS only while the holder still holds the value read. If another thread
            // installed a connection first, the outer loop picks that one up.
            do {
                if (mediatorHolder.compareAndSet(subject, newSubject)) {
                    subject = newSubject;
                    break outer;
                }
            } while (mediatorHolder.get() == subject);
        }

        final InnerSubscription observerWrapper = new InnerSubscription(observer, subject);
        // onSubscribe comes before the add, so the observer can dispose early. That case is
        // handled after the add succeeds.
        observer.onSubscribe(observerWrapper);

        for (; ; ) {
            final InnerSubscription[] current = (InnerSubscription[]) subject.get();
            // A subscriber arriving after termination immediately gets the stored error, or
            // completion if there is none.
            if (current == SharedConnection.TERMINATED) {
                final Throwable error = subject.error;
                if (error != null) {
                    observer.onError(error);
                    return;
                }
                observer.onComplete();
                return;
            }
            // Copy-on-write: a new array one element longer replaces the old one. If the CAS
            // loses, the loop rereads the current array.
            final int size = current.length;
            final InnerSubscription[] updated = new InnerSubscription[size + 1];
            System.arraycopy(current, 0, updated, 0, size);
            updated[size] = observerWrapper;
            do {
                if (subject.compareAndSet(current, updated)) {
                    if (observerWrapper.isDisposed()) {
                        subject.remove(observerWrapper);
                    }
                    return;
                }
            } while (subject.get() == current);
        }
    }

    @Override
    public final void reset() {
        final SharedConnection subject = (SharedConnection) currentSubject.get();
        // A live connection is left in place. The CAS clears only the disposed instance read here,
        // never a newer one installed concurrently.
        if (subject != null && subject.isDisposed()) {
            final AtomicReference mediatorHolder = currentSubject;
            do {
                if (mediatorHolder.compareAndSet(subject, null)) {
                    return;
                }
            } while (mediatorHolder.get() == subject);
        }
    }

    @Override
    public final void connect(ResultConsumer connection) {
        SharedConnection subject;
        outer:
        while (true) {
            subject = (SharedConnection) currentSubject.get();
            // Unlike subscribeActual, this also replaces a connection that has been disposed.
            if (subject != null && !subject.isDisposed()) {
                break;
            }
            SharedConnection newSubject = new SharedConnection(currentSubject);
            final AtomicReference mediatorHolder = currentSubject;
            do {
                if (mediatorHolder.compareAndSet(subject, newSubject)) {
                    subject = newSubject;
                    break outer;
                }
            } while (mediatorHolder.get() == subject);
        }

        // The plain read skips the CAS once the connection is connected, and the CAS lets exactly
        // one caller win the first connect.
        final boolean shouldConnect = !subject.connected.get() && subject.connected.compareAndSet(false, true);
        try {
            // The callback gets the connection before source is subscribed. If it throws, fatal
            // errors are rethrown, others are wrapped, and source is not subscribed.
            connection.accept(subject);
        } catch (final Throwable error) {
            ErrorHandler.throwIfFatal(error);
            throw ErrorWrapper.wrapOrThrow(error);
        }
        if (shouldConnect) {
            source.subscribe(subject);
        }
    }
}
