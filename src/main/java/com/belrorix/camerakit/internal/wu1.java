package com.belrorix.camerakit.internal;

/**
 * A function ConverterDispatcher's case 7 names. The first commit holds no body for it and nothing makes a ConverterDispatcher of that kind, so it
 * fails plainly if it is ever reached.
 */
public final class wu1 {
    private wu1() {
    }

    public static Object a(String value) {
        throw new UnsupportedOperationException("wu1.a: the first commit holds no body for it");
    }
}
