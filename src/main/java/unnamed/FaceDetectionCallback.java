package unnamed;

import android.graphics.PointF;

import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceLandmark;

import java.util.List;

/**
 * Hands a face-detection result to the BeautyFilter that asked for it: the first face's box and
 * its eye and mouth landmarks, mapped into the frame orientation the filter works in. No face
 * clears them, so the filter works on the full frame. Either way the filter may detect again.
 */
public final class FaceDetectionCallback {
    public final BeautyFilter filter;
    public final WebRtcSession settings;
    public final int width;
    public final int height;
    public final int rotation;

    public FaceDetectionCallback(BeautyFilter filter, WebRtcSession settings, int width, int height, int rotation) {
        this.filter = filter;
        this.settings = settings;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    public void invoke(List<Face> faces) {
        Face face = faces.isEmpty() ? null : faces.get(0);
        if (face == null) {
            filter.faceRect = null;
            filter.leftEye = null;
            filter.rightEye = null;
            filter.mouthPosition = null;
        } else {
            filter.faceRect = BeautyFilter.rotateRect(width, height, rotation, face.getBoundingBox());
            filter.leftEye = landmark(face, FaceLandmark.LEFT_EYE);
            filter.rightEye = landmark(face, FaceLandmark.RIGHT_EYE);
            filter.mouthPosition = landmark(face, FaceLandmark.MOUTH_BOTTOM);
        }
        filter.detectionBusy = false;
    }

    private PointF landmark(Face face, int type) {
        FaceLandmark landmark = face.getLandmark(type);
        return landmark == null ? null : BeautyFilter.rotatePoint(landmark.getPosition(), width, height, rotation);
    }
}
