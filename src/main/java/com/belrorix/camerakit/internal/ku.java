package com.belrorix.camerakit.internal;

/**
 * The function ArgsDispatcher's case 5 names. The first commit holds no body for it and nothing makes
 * an ArgsDispatcher of that kind, so it fails plainly if it is ever reached.
 */
public final class ku {
    private ku() {
    }

    public static Object a(ju first, ju second) {
        throw new UnsupportedOperationException("ku.a: the first commit holds no body for it");
    }
}
