package com.belrorix.camerakit.internal;

/**
 * A function ProxyDispatcher's cases name. The first commit holds no body for it and nothing makes a ProxyDispatcher of that kind, so it
 * fails plainly if it is ever reached.
 */
public final class qj4 {
    private qj4() {
    }

    public static Object a(rt2 value) {
        throw new UnsupportedOperationException("qj4.a: the first commit holds no body for it");
    }
}
