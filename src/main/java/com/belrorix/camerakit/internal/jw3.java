package com.belrorix.camerakit.internal;

/**
 * Handles a mapping operator over a source that holds at most one known value
 * ({@link ScalarFlatMapHelper#tryScalarFlatMap}): answers true when it has served the observer.
 */
public final class jw3 {
    private jw3() {
    }

    public static boolean a(AbstractStream source, Subscriber5 observer, ValueMapper mapper) {
        return ScalarFlatMapHelper.tryScalarFlatMap(source, observer, mapper);
    }
}
