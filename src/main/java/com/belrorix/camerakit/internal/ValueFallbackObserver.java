package com.belrorix.camerakit.internal;

/**
 * A {@link ToSingleObserver} that answers an empty source with the fallback value.
 */
public final class ValueFallbackObserver extends ToSingleObserver {
    public final Object value;

    public ValueFallbackObserver(Subscriber5 downstream, Object value) {
        super(downstream);
        this.value = value;
    }

    @Override
    Object fallback() {
        return this.value;
    }
}
