// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// turns touches on a view into the engine's coordinates, for the motion events the predicate accepts.
package com.dalmenix.sdk.touch;

import android.view.MotionEvent;

public class TouchConverter {
    public interface MotionEventValidationPredicate {
        boolean isValid(MotionEvent event);
    }

    public TouchConverter(MotionEventValidationPredicate motionEventValidationPredicate) {
    }

    /** Without a view size to scale by, the position stays as given. */
    public float[] normalizePosition(Object view, float x, float y) {
        return new float[] {x, y};
    }
}
