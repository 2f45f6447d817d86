/*
 * Two static helpers. One returns a consumer adapter built with a fixed argument; the other only
 * null-checks a lens item.
 */
package com.belrorix.camerakit.internal;

import unnamed.ConsumerAdapter;

public abstract class LensItemDefaults {
    public static b70 getHardwareScheduler() {
        return new ConsumerAdapter(3);
    }

    public static void checkLensItem(LensItem lenses) {
        Checks.requireParameter(lenses, "it");
    }
}
