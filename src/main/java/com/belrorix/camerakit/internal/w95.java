package com.belrorix.camerakit.internal;

import android.os.Bundle;

/**
 * A value read back from a Bundle, as TaggedDispatcher's Bundle cases name it. The first commit holds
 * no body for it and nothing makes a TaggedDispatcher of that tag, so it fails plainly if it is ever
 * reached.
 */
public final class w95 {
    private w95() {
    }

    public static ok a(Bundle bundle) {
        throw new UnsupportedOperationException("w95.a: the first commit holds no body for it");
    }
}
