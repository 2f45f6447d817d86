package com.belrorix.camerakit.internal;

/**
 * A source of one value (or an error) that a single-value observer subscribes to with
 * onSubscribe; any observer can subscribe with subscribe().
 */
public interface CompletionListener extends AsyncCompletion {
    void onSubscribe(Subscriber2 observer);

    @Override
    default void subscribe(Subscriber5 observer) {
        onSubscribe(Observers.asSubscriber2(observer));
    }
}
