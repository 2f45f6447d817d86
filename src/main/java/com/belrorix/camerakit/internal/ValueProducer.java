package com.belrorix.camerakit.internal;

/**
 * A function of no arguments ({@link t52}) that callers run as invoke().
 */
public interface ValueProducer extends t52 {
    default Object invoke() {
        return a();
    }
}
