package com.belrorix.camerakit.internal;

import android.os.Bundle;

/**
 * A value read back from a Bundle, as ThrowingDispatcher's Bundle cases name it. The first commit
 * holds no body for it and nothing makes a ThrowingDispatcher of that kind, so it fails plainly if it
 * is ever reached.
 */
public final class na5 {
    /** a, as the function Bundle lists are read back with. */
    public static final com.google.common.base.Function<Bundle, ok> e = na5::a;

    private na5() {
    }

    public static ok a(Bundle bundle) {
        throw new UnsupportedOperationException("na5.a: the first commit holds no body for it");
    }
}
