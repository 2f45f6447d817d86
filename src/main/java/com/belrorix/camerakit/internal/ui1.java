package com.belrorix.camerakit.internal;

/**
 * A function ConverterDispatcher's case 4 names. The first commit holds no body for it and nothing makes a ConverterDispatcher of that kind, so it
 * fails plainly if it is ever reached.
 */
public final class ui1 {
    private ui1() {
    }

    public static Object a(g74 value) {
        throw new UnsupportedOperationException("ui1.a: the first commit holds no body for it");
    }
}
