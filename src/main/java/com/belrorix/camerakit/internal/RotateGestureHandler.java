/*
 * Rotation gesture listener that forwards begin, rotate and end callbacks to the lens core. Each
 * callback converts the touch point through the position converter, wraps phase, angle and
 * position in a work item and posts it to the lens core context. processRotate passes a phase, an
 * angle and the first two position values to the core manager's rotate gesture call.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import android.view.MotionEvent;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import com.dalmenix.sdk.touch.RotateGestureDetector;

import unnamed.RotateGestureWork;

public final class RotateGestureHandler implements RotateGestureDetector.OnRotateGestureListener {

    public final LensCoreContext dispatcher;
    public final TouchPositionConverter transform;

    public RotateGestureHandler(LensCoreContext lensCoreContext, TouchPositionConverter touchPositionConverter) {
        this.dispatcher = lensCoreContext;
        this.transform = touchPositionConverter;
    }

    /**
     * Example: onRotateBegin with angle 0.5 at (120, 300) calls this with phase 0, converts (120,
     * 300) through normalizePosition, and posts one work item carrying 0.5, 0 and the converted
     * array.
     */
    public final void dispatchRotate(int i, float f, float f2, float f3) {
        float[] fArr = this.transform.normalizePosition(null, f2, f3);
        RotateGestureWork work = new RotateGestureWork(f, i, fArr);
        Preconditions.checkNotNull(work, "work");
        this.dispatcher.post(work);
    }

    public static final Unit processRotate(int i, float f, float[] fArr, LSCoreManagerWrapper lSCoreManagerWrapper) {
        Preconditions.checkNotNull(lSCoreManagerWrapper, "");
        // Only the first two array entries are used, as the x and y of the position, so the array
        // must hold at least two values.
        lSCoreManagerWrapper.processRotateGesture(i, f, fArr[0], fArr[1]);
        return Unit.INSTANCE;
    }

    @Override
    public final boolean onRotate(MotionEvent motionEvent, float f, float f2, float f3) {
        Preconditions.checkNotNull(motionEvent, "event");
        dispatchRotate(1, f, f2, f3);
        return true;
    }

    @Override
    public final boolean onRotateBegin(MotionEvent motionEvent, float f, float f2, float f3) {
        Preconditions.checkNotNull(motionEvent, "event");
        dispatchRotate(0, f, f2, f3);
        return true;
    }

    @Override
    public final boolean onRotateEnd(MotionEvent motionEvent, float f, float f2, float f3) {
        Preconditions.checkNotNull(motionEvent, "event");
        dispatchRotate(2, f, f2, f3);
        return true;
    }
}
