package com.belrorix.camerakit.internal;

/**
 * The function ArgsDispatcher's case 4 names. The first commit holds no body for it and nothing makes
 * an ArgsDispatcher of that kind, so it fails plainly if it is ever reached.
 */
public final class iq1 {
    private iq1() {
    }

    public static Object a(Class first, boolean second) {
        throw new UnsupportedOperationException("iq1.a: the first commit holds no body for it");
    }
}
