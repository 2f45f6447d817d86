package com.belrorix.camerakit.internal;

import java.io.Serializable;

/**
 * A value made on first use with no locking; only for use from one thread.
 */
public final class UnsafeLazy implements ValueHolder3, Serializable {
    public t52 initializer;
    public Object value;

    public UnsafeLazy(t52 initializer) {
        en2.d(initializer, "initializer");
        this.initializer = initializer;
        this.value = UninitializedValue.a;
    }

    @Override
    public final Object getValue() {
        if (value == UninitializedValue.a) {
            value = initializer.a();
            initializer = null;
        }
        return value;
    }

    @Override
    public final String toString() {
        return value != UninitializedValue.a ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
