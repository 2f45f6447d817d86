package com.belrorix.camerakit.internal;

/** Maps one value to another. */
public interface Transformer {
    Object apply(Object input);
}
