// Stand-in for ML Kit's FaceLandmark (ML Kit is not served): the detector stand-in finds no
// landmarks, so none is made; callers ask a face for these types and get none.
package com.google.mlkit.vision.face;

import android.graphics.PointF;

public class FaceLandmark {
    public static final int MOUTH_BOTTOM = 0;
    public static final int LEFT_EYE = 4;
    public static final int RIGHT_EYE = 10;

    private final PointF position;

    private FaceLandmark(PointF position) {
        this.position = position;
    }

    public PointF getPosition() {
        return position;
    }
}
