package com.belrorix.camerakit.internal;

/**
 * The function ArgsDispatcher's case 16 names. The first commit holds no body for it and nothing makes
 * an ArgsDispatcher of that kind, so it fails plainly if it is ever reached.
 */
public final class y61 {
    private y61() {
    }

    public static Object a(kp4 first, by4 second) {
        throw new UnsupportedOperationException("y61.a: the first commit holds no body for it");
    }
}
