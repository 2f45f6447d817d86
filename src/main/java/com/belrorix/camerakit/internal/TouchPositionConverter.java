/*
 * Converts touch positions by delegating to a position normalizer built with the same validation
 * predicate. Both the view size and the screen size start at 0x0. Until both are non-zero in each
 * dimension, every position maps to the zero point.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.touch.TouchConverter;

public final class TouchPositionConverter extends TouchConverter {
    public final PositionNormalizer positionNormalizer;
    public PreviewSize screenSize;
    public PreviewSize viewSize;
    public int pointerIndex;

    public TouchPositionConverter(TouchConverter.MotionEventValidationPredicate motionEventValidationPredicate) {
        super(motionEventValidationPredicate);
        Checks.checkNotNull(motionEventValidationPredicate, "motionEventValidationPredicate");

        this.positionNormalizer = new PositionNormalizer(motionEventValidationPredicate, this);
        this.viewSize = new PreviewSize(0, 0);
        this.screenSize = new PreviewSize(0, 0);
    }

    @Override
    public final float[] normalizePosition(Object obj, float f, float f2) {
        PreviewSize previewSize = this.viewSize;
        if (previewSize.a != 0 && previewSize.b != 0) {
            PreviewSize previewSize2 = this.screenSize;
            if (previewSize2.a != 0 && previewSize2.b != 0) {
                // Only the view size is passed on; here the screen size serves just as a readiness
                // check.
                return this.positionNormalizer.normalizePosition(previewSize, f, f2);
            }
        }
        return TouchBlocker.ZERO_POINT;
    }
}
