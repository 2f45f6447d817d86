package com.belrorix.camerakit.internal;

import android.os.Bundle;

/**
 * A value read back from a Bundle, as ThrowingDispatcher's Bundle cases name it. The first commit
 * holds no body for it and nothing makes a ThrowingDispatcher of that kind, so it fails plainly if it
 * is ever reached.
 */
public final class o75 {
    private o75() {
    }

    public static ok a(Bundle bundle) {
        throw new UnsupportedOperationException("o75.a: the first commit holds no body for it");
    }
}
