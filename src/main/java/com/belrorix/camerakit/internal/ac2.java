package com.belrorix.camerakit.internal;

/**
 * The function ArgsDispatcher's case 0 names. The first commit holds no body for it and nothing makes
 * an ArgsDispatcher of that kind, so it fails plainly if it is ever reached.
 */
public final class ac2 {
    private ac2() {
    }

    public static Object a(o63 first, byte[] second) {
        throw new UnsupportedOperationException("ac2.a: the first commit holds no body for it");
    }
}
