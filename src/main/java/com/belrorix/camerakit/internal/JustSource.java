/*
 * Serves each subscriber synchronously: it hands over EmptyQueue.NEVER as the subscription, then
 * calls onSuccess with the stored value.
 */
package com.belrorix.camerakit.internal;

/**
 * The single-value source of one fixed value.
 */
public final class JustSource extends ReactiveSource {
    public final Object value;

    public JustSource(Object value) {
        this.value = value;
    }

    @Override
    public void subscribeActual(Subscriber2 observer) {
        observer.onSubscribe(EmptyQueue.NEVER);
        observer.onSuccess(this.value);
    }
}
