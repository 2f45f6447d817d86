package com.belrorix.camerakit.internal;

/**
 * The subscriber downstream of a back-pressured operator under the names its operator gives it:
 * attach hands it the operator's subscription, push hands it a value.
 */
public interface DownstreamSink extends Subscriber {
    default void attach(Subscription2 subscription) {
        onSubscribe(subscription);
    }

    default void push(Object value) {
        onNext(value);
    }
}
