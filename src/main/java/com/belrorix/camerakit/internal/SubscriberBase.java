package com.belrorix.camerakit.internal;

import java.util.Objects;

/**
 * A back-pressured stream that is also a subscriber (a processor): what its subscriber side
 * takes, it signals to the Subscribers attached in subscribeActual. An observer of the stream
 * classes is attached as a Subscriber that asks for every item.
 */
public abstract class SubscriberBase extends QueryResult implements Flowable, br4 {
    public abstract void onSubscribe(FlowSubscription subscription);

    public abstract void onNext(Object value);

    public abstract void onError(Throwable error);

    public abstract void onComplete();

    /** onNext under its short name. */
    @Override
    public final void a(Object value) {
        onNext(value);
    }

    /** onComplete under its short name. */
    @Override
    public final void a() {
        onComplete();
    }

    /** Attaches a Subscriber. */
    public abstract void subscribeActual(Subscriber subscriber);

    public final void subscribe(FlowSubscriber subscriber) {
        Objects.requireNonNull(subscriber, "subscriber is null");
        subscribeActual((Subscriber) subscriber);
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        subscribeActual((Subscriber) new ObserverSubscriber(observer));
    }

    /** An observer as a Subscriber: it asks for every item; disposing it cancels the subscription. */
    static final class ObserverSubscriber implements FlowSubscriber, Disposable {
        final Subscriber5 downstream;
        Subscription2 upstream;

        ObserverSubscriber(Subscriber5 downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription2 subscription) {
            if (SubscriptionState.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                downstream.onSubscribe((Disposable) this);
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(Object value) {
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.cancel();
            upstream = SubscriptionState.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionState.CANCELLED;
        }
    }
}
