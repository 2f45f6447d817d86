package com.belrorix.camerakit.internal;

/**
 * A function ProxyDispatcher's cases name. The first commit holds no body for it and nothing makes a ProxyDispatcher of that kind, so it
 * fails plainly if it is ever reached.
 */
public final class cc {
    private cc() {
    }

    public static Object a(zc value) {
        throw new UnsupportedOperationException("cc.a: the first commit holds no body for it");
    }
}
