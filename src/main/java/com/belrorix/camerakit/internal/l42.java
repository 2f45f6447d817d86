package com.belrorix.camerakit.internal;

import android.os.Bundle;

/**
 * A player value kept in a Bundle, as the hubs name it; a(bundle) reads one back. The first commit
 * holds no body for it and nothing makes a hub of that kind, so it fails plainly if it is ever
 * reached.
 */
public class l42 {
    public static ok a(Bundle bundle) {
        throw new UnsupportedOperationException("l42.a: the first commit holds no body for it");
    }
}
