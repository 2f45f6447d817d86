package com.belrorix.camerakit.internal;

/**
 * A function ConverterDispatcher's case 3 names. The first commit holds no body for it and nothing makes a ConverterDispatcher of that kind, so it
 * fails plainly if it is ever reached.
 */
public final class u04 {
    private u04() {
    }

    public static Object a(Object value) {
        throw new UnsupportedOperationException("u04.a: the first commit holds no body for it");
    }
}
