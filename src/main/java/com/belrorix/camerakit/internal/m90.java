package com.belrorix.camerakit.internal;

/**
 * The value DispatchingSupplier's case 6 takes, with the function that case names. The first commit
 * holds no body for it and nothing makes a DispatchingSupplier of that kind, so it fails plainly if
 * it is ever reached.
 */
public interface m90 {
    static Object a(m90 value) {
        throw new UnsupportedOperationException("m90.a: the first commit holds no body for it");
    }
}
