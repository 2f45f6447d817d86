// Stand-in for ML Kit's Face (ML Kit is not served): a detected face's box and landmarks.
package com.google.mlkit.vision.face;

import android.graphics.Rect;
import android.util.SparseArray;

public class Face {
    private final Rect boundingBox;
    private final SparseArray<FaceLandmark> landmarks;

    Face(Rect boundingBox, SparseArray<FaceLandmark> landmarks) {
        this.boundingBox = boundingBox;
        this.landmarks = landmarks;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public FaceLandmark getLandmark(int type) {
        return landmarks.get(type);
    }
}
