package com.belrorix.camerakit.internal;

/**
 * The consumer ThrowingDispatcher's accept case names. The first commit holds no body for it and
 * nothing makes a ThrowingDispatcher of that kind, so it fails plainly if it is ever reached.
 */
public final class mn4 {
    private mn4() {
    }

    public static void a(ln4 value) {
        throw new UnsupportedOperationException("mn4.a: the first commit holds no body for it");
    }
}
