package com.belrorix.camerakit.internal;

import java.lang.ref.WeakReference;

/**
 * The functions DispatchingSupplier's cases 1 and 2 and ArgsDispatcher's case 2 name. The first
 * commit holds no body for them and nothing makes a DispatchingSupplier or ArgsDispatcher of those
 * kinds, so each fails plainly if it is ever reached.
 */
public final class hx0 {
    private hx0() {
    }

    public static Object a(WeakReference value) {
        throw new UnsupportedOperationException("hx0.a: the first commit holds no body for it");
    }

    public static Object b(e94 value) {
        throw new UnsupportedOperationException("hx0.b: the first commit holds no body for it");
    }

    public static Object a(Boolean first, Boolean second) {
        throw new UnsupportedOperationException("hx0.a: the first commit holds no body for it");
    }
}
