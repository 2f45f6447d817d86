package com.belrorix.camerakit.internal;

import android.os.Bundle;

/**
 * A rating a media item carries (Percentage, PresetBundle), kept in a Bundle under a type number.
 */
public abstract class ib4 implements ok {
    /**
     * The rating read back from a Bundle, as ThrowingDispatcher's Bundle case names it. The first
     * commit holds no body for it and nothing makes a ThrowingDispatcher of that kind, so it fails
     * plainly if it is ever reached.
     */
    public static ok a(Bundle bundle) {
        throw new UnsupportedOperationException("ib4.a: the first commit holds no body for it");
    }
}
