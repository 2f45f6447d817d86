package com.belrorix.camerakit.internal;

/**
 * A publish subject ({@link PublishSubject}) under the name its users give it: each value it is given (emit,
 * publish or onNext) goes to the observers subscribed at that moment.
 */
public final class MessageProvider extends PublishSubject {
    public void emit(Object value) {
        onNext(value);
    }

    public void publish(Object value) {
        onNext(value);
    }
}
