package com.belrorix.camerakit.internal;

/**
 * Functions ProxyDispatcher's cases name. Each fails plainly if it is ever reached: the first commit
 * holds no body for them and nothing makes a ProxyDispatcher of those kinds.
 */
public final class dr2 {
    private dr2() {
    }

    public static Object a(wr2 value) {
        throw new UnsupportedOperationException("dr2.a: the first commit holds no body for it");
    }

    public static Object b(wr2 value) {
        throw new UnsupportedOperationException("dr2.b: the first commit holds no body for it");
    }

    /**
     * The lens list function SwitchDispatcher's mode 0 names; nothing makes a SwitchDispatcher of
     * that mode either.
     */
    public static Object a(Object registry, wr2 value) {
        throw new UnsupportedOperationException("dr2.a: the first commit holds no body for it");
    }
}
