package com.belrorix.camerakit.internal;

import android.view.MotionEvent;

/**
 * The touch checks TaggedDispatcher's MotionEvent cases name. The first commit holds no body for them
 * and nothing makes a TaggedDispatcher of those tags, so each fails plainly if it is ever reached.
 */
public final class vd1 {
    private vd1() {
    }

    public static boolean a(MotionEvent event) {
        throw new UnsupportedOperationException("vd1.a: the first commit holds no body for it");
    }

    public static boolean b(MotionEvent event) {
        throw new UnsupportedOperationException("vd1.b: the first commit holds no body for it");
    }
}
