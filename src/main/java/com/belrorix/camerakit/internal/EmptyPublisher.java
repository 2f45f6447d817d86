package com.belrorix.camerakit.internal;

/**
 * The stream that completes at once without values ({@link gt3#a}), under the name the retry
 * handler gives it.
 */
public final class EmptyPublisher {
    public static final AbstractStream INSTANCE = gt3.a;

    private EmptyPublisher() {
    }
}
