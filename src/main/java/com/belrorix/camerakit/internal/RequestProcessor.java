package com.belrorix.camerakit.internal;

import java.util.ArrayDeque;

/**
 * A processor that hands each item to all its observers. Items taken while no observer is
 * there wait, up to bufferSize of them, for the first observer; one more fails the processor.
 * start() readies it to take items with no upstream subscription of its own.
 */
public final class RequestProcessor extends SubscriberBase implements Subscriber {
    public final int bufferSize;
    private final PublishSubject subject = new PublishSubject();
    private final ArrayDeque pending = new ArrayDeque();
    private Subscription2 upstream;
    private boolean started;
    private boolean done;
    private Throwable pendingError;

    public RequestProcessor(int bufferSize) {
        ArgumentChecks.verifyPositive(bufferSize, "bufferSize");
        this.bufferSize = bufferSize;
    }

    /** Takes items without an upstream: the processor is its own source. */
    public synchronized void start() {
        started = true;
    }

    @Override
    public void onSubscribe(FlowSubscription subscription) {
        onSubscribe((Subscription2) subscription);
    }

    @Override
    public void onSubscribe(Subscription2 subscription) {
        synchronized (this) {
            if (upstream == null && !started && !done) {
                upstream = subscription;
                subscription.request(bufferSize);
                return;
            }
        }
        subscription.cancel();
    }

    @Override
    public void onNext(Object value) {
        java.util.Objects.requireNonNull(value, "onNext called with a null value.");
        synchronized (this) {
            if (done) {
                return;
            }
            if (!subject.hasObservers()) {
                if (pending.size() < bufferSize) {
                    pending.add(value);
                    return;
                }
            } else {
                drain();
                subject.onNext(value);
                if (upstream != null) {
                    upstream.request(1);
                }
                return;
            }
        }
        onError(new IllegalStateException("The processor's buffer of " + bufferSize + " items is full"));
    }

    @Override
    public void onError(Throwable error) {
        java.util.Objects.requireNonNull(error, "onError called with a null Throwable.");
        synchronized (this) {
            if (done) {
                RxErrors.onError(error);
                return;
            }
            done = true;
            if (!subject.hasObservers()) {
                pendingError = error;
                return;
            }
            drain();
        }
        subject.onError(error);
    }

    @Override
    public void onComplete() {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            if (!subject.hasObservers()) {
                return;
            }
            drain();
        }
        subject.onComplete();
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        subject.subscribe(observer);
        boolean terminate;
        Throwable error;
        synchronized (this) {
            drain();
            terminate = done && subject.hasObservers();
            error = pendingError;
        }
        if (terminate) {
            if (error != null) {
                subject.onError(error);
            } else {
                subject.onComplete();
            }
        }
    }

    /**
     * A Subscriber takes the items as an observer does: it gets all of them (what it asks for is
     * not counted), and cancelling ends its observation.
     */
    @Override
    public void subscribeActual(Subscriber subscriber) {
        subscribeActual((Subscriber5) new Subscriber5() {
            @Override
            public void onSubscribe(Disposable disposable) {
                subscriber.onSubscribe(new Subscription2() {
                    @Override
                    public void request(long n) {
                    }

                    @Override
                    public void cancel() {
                        disposable.dispose();
                    }
                });
            }

            @Override
            public void onNext(Object value) {
                subscriber.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                subscriber.onError(error);
            }

            @Override
            public void onComplete() {
                subscriber.onComplete();
            }
        });
    }

    /** Hands the waiting items to the observers there now, and asks the upstream for as many more. */
    private void drain() {
        long handed = 0;
        while (!pending.isEmpty() && subject.hasObservers()) {
            subject.onNext(pending.poll());
            handed++;
        }
        if (handed > 0 && upstream != null) {
            upstream.request(handed);
        }
    }
}
