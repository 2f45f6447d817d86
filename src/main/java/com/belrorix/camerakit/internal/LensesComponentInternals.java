package com.belrorix.camerakit.internal;

import kotlin.Unit;

/**
 * What the lenses component does with a lens its processor hands back (see LensLambda): apply it
 * (hold it as the applied lens and tell the lens events) or remove it.
 */
public interface LensesComponentInternals {
    Unit applyLens(LensDescriptor2 lens);

    Unit removeLens(LensDescriptor2 lens);
}
