/*
 * Clamps n into the range min to max by delegating to LazyKeyUtils.clamp.
 */
package com.belrorix.camerakit.internal;

import unnamed.LazyKeyUtils;

public abstract class IntBounds {
    public static int clamp(final int n, final int min, final int max) {
        return LazyKeyUtils.clamp(n, min, max);
    }
}
