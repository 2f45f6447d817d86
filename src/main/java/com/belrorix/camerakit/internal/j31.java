package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

/**
 * Functions ProxyDispatcher's cases name. Each fails plainly if it is ever reached: the first commit
 * holds no body for them and nothing makes a ProxyDispatcher of those kinds.
 */
public final class j31 {
    private j31() {
    }

    public static Object a(hg3 value) {
        throw new UnsupportedOperationException("j31.a: the first commit holds no body for it");
    }

    public static Object a(LensesComponent.MediaPicker.View.Event event) {
        throw new UnsupportedOperationException("j31.a: the first commit holds no body for it");
    }
}
