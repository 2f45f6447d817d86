package com.belrorix.camerakit.internal;

/**
 * {@link RxErrors} under its short name: a(error) reports an error no observer can take.
 */
public final class cn4 {
    private cn4() {
    }

    public static void a(Throwable error) {
        RxErrors.onError(error);
    }
}
