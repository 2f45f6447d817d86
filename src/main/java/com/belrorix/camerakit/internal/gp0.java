package com.belrorix.camerakit.internal;

/**
 * A function ProxyDispatcher's cases name. The first commit holds no body for it and nothing makes a ProxyDispatcher of that kind, so it
 * fails plainly if it is ever reached.
 */
public final class gp0 {
    private gp0() {
    }

    public static Object a(hf2 value) {
        throw new UnsupportedOperationException("gp0.a: the first commit holds no body for it");
    }
}
