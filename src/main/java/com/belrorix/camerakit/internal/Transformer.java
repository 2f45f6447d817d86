package com.belrorix.camerakit.internal;

/** Turns one value into another (see {@link OptionalValue#transform}). */
public interface Transformer {
    Object apply(Object value);
}
