package com.belrorix.camerakit.internal;

/**
 * Where a set of lenses comes from: loading gives the lenses as a source the caller subscribes to.
 */
public interface LensSource {
    SubscriptionConsumer loadLenses(EventStream stream);
}
