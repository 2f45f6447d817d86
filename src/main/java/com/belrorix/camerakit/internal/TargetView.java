package com.belrorix.camerakit.internal;

/** A view that an {@link InflatingViewTransformer} finds or inflates and hands on. */
public interface TargetView {
}
