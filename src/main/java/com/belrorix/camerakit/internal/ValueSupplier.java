package com.belrorix.camerakit.internal;

public interface ValueSupplier {
    Object supply();

    /** The value, under the name the function objects give it. */
    default Object getValue() {
        return supply();
    }
}
