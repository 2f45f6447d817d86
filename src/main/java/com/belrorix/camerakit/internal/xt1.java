package com.belrorix.camerakit.internal;

/**
 * The extractor set TaggedDispatcher's extractor case names. The first commit holds no body for it
 * and nothing makes a TaggedDispatcher of that tag, so it fails plainly if it is ever reached.
 */
public final class xt1 {
    private xt1() {
    }

    public static jv1[] a() {
        throw new UnsupportedOperationException("xt1.a: the first commit holds no body for it");
    }
}
