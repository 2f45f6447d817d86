package com.belrorix.camerakit.internal;

/**
 * A function ProxyDispatcher's cases name. The first commit holds no body for it and nothing makes a ProxyDispatcher of that kind, so it
 * fails plainly if it is ever reached.
 */
public final class s04 {
    private s04() {
    }

    public static Object a(Object value) {
        throw new UnsupportedOperationException("s04.a: the first commit holds no body for it");
    }
}
