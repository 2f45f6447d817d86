package com.belrorix.camerakit.internal;

/**
 * The view model DefaultTextInputPresenter holds and DispatchingSupplier's case 4 takes, with the function that case
 * names. The first commit holds no body for that function and nothing makes a DispatchingSupplier
 * of that kind, so it fails plainly if it is ever reached.
 */
public interface kc1 {
    static Object a(kc1 value) {
        throw new UnsupportedOperationException("kc1.a: the first commit holds no body for it");
    }
}
