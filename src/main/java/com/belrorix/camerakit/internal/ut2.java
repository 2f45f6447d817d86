package com.belrorix.camerakit.internal;

/**
 * A function ConverterDispatcher's case 5 names. The first commit holds no body for it and nothing makes a ConverterDispatcher of that kind, so it
 * fails plainly if it is ever reached.
 */
public final class ut2 {
    private ut2() {
    }

    public static Object a(i03 value) {
        throw new UnsupportedOperationException("ut2.a: the first commit holds no body for it");
    }
}
