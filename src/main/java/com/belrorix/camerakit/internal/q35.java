package com.belrorix.camerakit.internal;

/**
 * A {@link Subscription2} under its short member names: a(n) requests n items.
 */
public interface q35 extends Subscription2 {
    default void a(long n) {
        request(n);
    }

    @Override
    default void request(long n) {
        a(n);
    }
}
