/*
 * Subscribes the wrapped value source through a new ValueFallbackObserver for each subscriber,
 * handing it that subscriber and the stored value.
 */
package com.belrorix.camerakit.internal;

public final class ConstantValueSingle extends ReactiveSource {
    public final AbstractValueSource source;
    public final Object value;

    public ConstantValueSingle(AbstractValueSource source, Object value) {
        this.source = source;
        this.value = value;
    }

    @Override
    public final void subscribeActual(Subscriber2 subscriber) {
        this.source.subscribe(new ValueFallbackObserver(subscriber, this.value));
    }
}
