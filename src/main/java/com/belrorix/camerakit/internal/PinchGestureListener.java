/*
 * Forwards Android pinch gestures to the core manager. On begin, on each scale step and on end it
 * normalizes the detector's focus point, runs the TouchBlocker check, and posts an EffectInvoker
 * carrying this listener and that point onto the LensCoreContext. The static helpers call
 * processPinchGesture with phase 0, 1 or 2, the accumulated scale and the point. scale is reset to
 * 1 at begin and multiplied by each step's factor, so it holds the total zoom since the gesture
 * started.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import android.view.ScaleGestureDetector;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import unnamed.EffectInvoker;

public final class PinchGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final FallbackGestureHandler fallbackHandler;
    public final TouchPositionConverter focusNormalizer;
    /**
     * Cumulative scale of the current gesture; the posted helpers read it when they run, not when
     * they are posted, so a later onScale may already have changed it.
     */
    public float scale;
    public final LensCoreContext workQueue;

    public PinchGestureListener(LensCoreContext lensCoreContext, TouchPositionConverter touchPositionConverter, FallbackGestureHandler fallbackGestureHandler) {
        Preconditions.checkNotNullParameter(fallbackGestureHandler, "fallbackGestureHandler");
        this.workQueue = lensCoreContext;
        this.focusNormalizer = touchPositionConverter;
        this.fallbackHandler = fallbackGestureHandler;
    }

    /**
     * Start phase (0); reads the listener's live scale, which is 1 unless an onScale already ran
     * before this work executed.
     */
    public static final Unit postScaleBegin$lambda$1(PinchGestureListener pinchGestureListener, float f, float f2, LSCoreManagerWrapper lSCoreManagerWrapper) {
        Preconditions.checkNotNullParameter(lSCoreManagerWrapper, "");
        lSCoreManagerWrapper.processPinchGesture(0, pinchGestureListener.scale, f, f2);
        return Unit.INSTANCE;
    }

    /**
     * End phase (2), passing the scale accumulated over the whole gesture.
     */
    public static final Unit postScaleEnd$lambda$2(PinchGestureListener pinchGestureListener, float f, float f2, LSCoreManagerWrapper lSCoreManagerWrapper) {
        Preconditions.checkNotNullParameter(lSCoreManagerWrapper, "");
        lSCoreManagerWrapper.processPinchGesture(2, pinchGestureListener.scale, f, f2);
        return Unit.INSTANCE;
    }

    /**
     * Update phase (1) for each scale step, passing the product of all factors so far.
     */
    public static final Unit postScaleUpdate$lambda$0(PinchGestureListener pinchGestureListener, float f, float f2, LSCoreManagerWrapper lSCoreManagerWrapper) {
        Preconditions.checkNotNullParameter(lSCoreManagerWrapper, "");
        lSCoreManagerWrapper.processPinchGesture(1, pinchGestureListener.scale, f, f2);
        return Unit.INSTANCE;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        Preconditions.checkNotNullParameter(scaleGestureDetector, "detector");
        // The same normalized point feeds both the blocking check and the posted work.
        float[] normalizePosition = this.focusNormalizer.normalizePosition(null, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
        float f = normalizePosition[0];
        float f2 = normalizePosition[1];
        // Work is posted whether or not the touch is blocked; only the fallback branch depends on
        // the check.
        if (!TouchBlocker.shouldBlockTouch(this.workQueue, f, f2, 8)) {
            // The fallback handler takes no action for pinch gestures.
            this.fallbackHandler.getClass();
        }
        LensCoreContext lensCoreContext = this.workQueue;
        EffectInvoker effectInvoker = new EffectInvoker(this, f, f2, 2);
        Preconditions.checkNotNullParameter(effectInvoker, "work");
        lensCoreContext.post(effectInvoker);
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        Preconditions.checkNotNullParameter(scaleGestureDetector, "detector");
        // Example: after a begin, factors 1.2 then 0.5 give scale 1.0 × 1.2 × 0.5 = 0.6.
        this.scale *= scaleGestureDetector.getScaleFactor();
        float[] normalizePosition = this.focusNormalizer.normalizePosition(null, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
        float f = normalizePosition[0];
        float f2 = normalizePosition[1];
        if (!TouchBlocker.shouldBlockTouch(this.workQueue, f, f2, 8)) {
            FallbackGestureHandler fallbackGestureHandler = this.fallbackHandler;
            scaleGestureDetector.getScaleFactor();
            scaleGestureDetector.getCurrentSpan();
            fallbackGestureHandler.getClass();
        }
        LensCoreContext lensCoreContext = this.workQueue;
        EffectInvoker effectInvoker = new EffectInvoker(this, f, f2, 1);
        Preconditions.checkNotNullParameter(effectInvoker, "work");
        lensCoreContext.post(effectInvoker);
        // Returning true marks the step as handled, so the detector measures the next factor from
        // this span and multiplying the factors gives the total.
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        Preconditions.checkNotNullParameter(scaleGestureDetector, "detector");
        // Resets the running scale so each gesture starts from 1 whatever the previous gesture
        // ended at.
        this.scale = 1.0f;
        float[] normalizePosition = this.focusNormalizer.normalizePosition(null, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
        float f = normalizePosition[0];
        float f2 = normalizePosition[1];
        if (!TouchBlocker.shouldBlockTouch(this.workQueue, f, f2, 8)) {
            FallbackGestureHandler fallbackGestureHandler = this.fallbackHandler;
            scaleGestureDetector.getFocusX();
            scaleGestureDetector.getFocusY();
            scaleGestureDetector.getCurrentSpan();
            fallbackGestureHandler.getClass();
        }
        LensCoreContext lensCoreContext = this.workQueue;
        EffectInvoker effectInvoker = new EffectInvoker(this, f, f2, 0);
        Preconditions.checkNotNullParameter(effectInvoker, "work");
        lensCoreContext.post(effectInvoker);
        // Returning true lets the detector go on to deliver onScale and onScaleEnd for this
        // gesture.
        return true;
    }
}
