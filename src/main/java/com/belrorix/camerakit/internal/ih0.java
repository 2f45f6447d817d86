package com.belrorix.camerakit.internal;

/**
 * The function ArgsDispatcher's case 3 names. The first commit holds no body for it and nothing makes
 * an ArgsDispatcher of that kind, so it fails plainly if it is ever reached.
 */
public final class ih0 {
    private ih0() {
    }

    public static Object a(lu first, ju second) {
        throw new UnsupportedOperationException("ih0.a: the first commit holds no body for it");
    }
}
