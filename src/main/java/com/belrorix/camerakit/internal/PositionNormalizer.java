package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.touch.TouchConverter;

/**
 * Maps a touch on the view to the 0..1 range of the view's width and height, for the
 * TouchPositionConverter that owns it.
 */
public final class PositionNormalizer extends TouchConverter {
    public final TouchPositionConverter owner;

    public PositionNormalizer(TouchConverter.MotionEventValidationPredicate motionEventValidationPredicate, TouchPositionConverter owner) {
        super(motionEventValidationPredicate);
        this.owner = owner;
    }

    @Override
    public final float[] normalizePosition(Object view, float x, float y) {
        PreviewSize viewSize = (PreviewSize) view;
        return new float[] {x / viewSize.width, y / viewSize.height};
    }
}
