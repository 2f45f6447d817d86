// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// the engine's two-finger rotation gesture and who hears it.
package com.dalmenix.sdk.touch;

import android.view.MotionEvent;

public class RotateGestureDetector {
    public interface OnRotateGestureListener {
        boolean onRotateBegin(MotionEvent event, float angle, float focusX, float focusY);

        boolean onRotate(MotionEvent event, float angle, float focusX, float focusY);

        boolean onRotateEnd(MotionEvent event, float angle, float focusX, float focusY);
    }
}
