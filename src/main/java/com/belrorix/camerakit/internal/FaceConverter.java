/*
 * Converts between the Mobile Vision face API and this library's types. toFaceData copies a Face's
 * position, width, height and up to five landmark positions into a DetectedFace. toFrame wraps a
 * FrameData's buffer and size in a Vision Frame.
 */
package com.belrorix.camerakit.internal;

import android.graphics.PointF;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.Landmark;

public abstract class FaceConverter {
    public static final DetectedFace toFaceData(Face face) {
        PointF position = null;
        PointF position2 = null;
        PointF position3 = null;
        PointF position4 = null;
        PointF position5 = null;
        // Only landmark types 4, 5, 6, 10 and 11 are kept. Any other type is ignored, a repeated
        // type keeps the last position seen, and an absent type stays null.
        for (Landmark landmark : face.getLandmarks()) {
            // A null landmark maps to -1, matches no branch, and is skipped without being
            // dereferenced.
            int type = landmark != null ? landmark.getType() : -1;
            if (type != 4) {
                if (type != 5) {
                    if (type != 6) {
                        if (type != 10) {
                            if (type == 11) {
                                position5 = landmark.getPosition();
                            }
                        } else {
                            position4 = landmark.getPosition();
                        }
                    } else {
                        position3 = landmark.getPosition();
                    }
                } else {
                    position2 = landmark.getPosition();
                }
            } else {
                position = landmark.getPosition();
            }
        }
        // The positions are passed as types 4, 10, 6, 5, 11, not in the order the locals were
        // declared: position4 (type 10) is the sixth argument and position2 (type 5) is the
        // eighth.
        return new DetectedFace(face.getPosition().x, face.getPosition().y, face.getWidth(), face.getHeight(), position, position4, position3, position2, position5);
    }

    public static final Frame toFrame(FrameData frameData) {
        // 17 is the NV21 image format
        Frame frame = new Frame.Builder().setImageData(frameData.buffer, frameData.width, frameData.height, 17).build();
        // The built Frame goes through checkExpression under the label build(...) before it is
        // returned.
        NullChecks.checkExpression(frame, "build(...)");
        return frame;
    }
}
