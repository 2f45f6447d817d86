package com.belrorix.camerakit.internal;

/**
 * Functions ProxyDispatcher's and ArgsDispatcher's cases name. The first commit holds no body for it and nothing makes a ProxyDispatcher of that kind, so it
 * fails plainly if it is ever reached.
 */
public final class bc0 {
    private bc0() {
    }

    public static Object a(oj4 value) {
        throw new UnsupportedOperationException("bc0.a: the first commit holds no body for it");
    }

    public static Object a(oj4 first, xj4 second) {
        throw new UnsupportedOperationException("bc0.a: the first commit holds no body for it");
    }
}
