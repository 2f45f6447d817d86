package com.belrorix.camerakit.internal;

/**
 * A function ProxyDispatcher's cases name. The first commit holds no body for it and nothing makes a ProxyDispatcher of that kind, so it
 * fails plainly if it is ever reached.
 */
public final class td1 {
    private td1() {
    }

    public static Object a(f95 value) {
        throw new UnsupportedOperationException("td1.a: the first commit holds no body for it");
    }
}
