package com.belrorix.camerakit.internal;

/**
 * The list operations OperationDispatcher's cases 0 to 3 name. The first commit holds no body for
 * them and nothing makes an OperationDispatcher of those kinds, so each fails plainly if it is ever
 * reached.
 */
public final class lc2 {
    private lc2() {
    }

    public static Object a(Iterable items, pk3 first, nz second) {
        throw new UnsupportedOperationException("lc2.a: the first commit holds no body for it");
    }

    public static Object b(Iterable items, pk3 first, nz second) {
        throw new UnsupportedOperationException("lc2.b: the first commit holds no body for it");
    }

    public static Object c(Iterable items, pk3 first, nz second) {
        throw new UnsupportedOperationException("lc2.c: the first commit holds no body for it");
    }

    public static Object d(Iterable items, pk3 first, nz second) {
        throw new UnsupportedOperationException("lc2.d: the first commit holds no body for it");
    }
}
