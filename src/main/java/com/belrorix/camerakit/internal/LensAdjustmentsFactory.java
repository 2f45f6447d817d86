/*
 * Static helpers for lens adjustment processors. asAdjustments wraps a processor in a
 * BoundFunction with selector 5, and passThrough returns the processor it is given, unchanged.
 * passThrough only checks that the context is non-null.
 */
package com.belrorix.camerakit.internal;

import unnamed.BoundFunction;

public abstract class LensAdjustmentsFactory {
    public static final ResultCallback asAdjustments(LensAdjustmentsProcessor lensAdjustmentsProcessor) {
        Preconditions.checkNotNullParameter(lensAdjustmentsProcessor, "lensAdjustmentsProcessor");
        return new BoundFunction(lensAdjustmentsProcessor, 5);
    }

    public static final LensAdjustmentsProcessor passThrough(LensAdjustmentsProcessor adjustments, LensAdjustmentContext context) {
        Preconditions.checkNotNullParameter(context, "");
        return adjustments;
    }
}
