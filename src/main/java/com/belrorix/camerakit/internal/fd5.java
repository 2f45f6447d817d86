package com.belrorix.camerakit.internal;

/**
 * The marker SafeLazy holds until its value is published: a single instance, compared by identity.
 */
public final class fd5 {
    public static final fd5 a = new fd5();

    private fd5() {
    }
}
