package com.belrorix.camerakit.internal;

/**
 * The function ArgsDispatcher's default case names. The first commit holds no body for it and nothing makes
 * an ArgsDispatcher of that kind, so it fails plainly if it is ever reached.
 */
public final class zb2 {
    private zb2() {
    }

    public static Object a(n82 first, byte[] second) {
        throw new UnsupportedOperationException("zb2.a: the first commit holds no body for it");
    }
}
