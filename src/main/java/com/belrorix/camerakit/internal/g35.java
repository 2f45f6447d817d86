package com.belrorix.camerakit.internal;

/**
 * A function ProxyDispatcher's cases name. The first commit holds no body for it and nothing makes a ProxyDispatcher of that kind, so it
 * fails plainly if it is ever reached.
 */
public final class g35 {
    private g35() {
    }

    public static Object a(String value) {
        throw new UnsupportedOperationException("g35.a: the first commit holds no body for it");
    }
}
