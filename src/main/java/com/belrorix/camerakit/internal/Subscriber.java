package com.belrorix.camerakit.internal;

/**
 * Takes what a back-pressured source signals: first its subscription (through which it asks
 * for items), then the items it asked for, then at most one of error or completion.
 */
public interface Subscriber {
    void onSubscribe(Subscription2 subscription);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();

    /** onSubscribe under its short name. */
    default void a(Subscription2 subscription) {
        onSubscribe(subscription);
    }

    /** onComplete under its short name. */
    default void a() {
        onComplete();
    }
}
