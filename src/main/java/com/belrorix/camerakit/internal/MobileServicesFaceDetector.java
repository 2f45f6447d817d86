/*
 * Turns an NV21 frame into detected faces by copying its bytes into an ML Kit InputImage, running
 * the wrapped detector and waiting for its task. Each Face becomes a DetectedFace holding its
 * bounding box and five landmark positions, and any of those positions may be null. close marks
 * the wrapper closed and releases the detector, and isOperational reports that flag.
 */
package com.belrorix.camerakit.internal;

import android.graphics.PointF;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceLandmark;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's face detector (Google's on-device face detection) for the lens engine: detect
 * finds the faces of an NV21 image, each as its bounds and five landmarks.
 */
public final class MobileServicesFaceDetector implements Closeable {
    // Google's landmark types: left eye, right eye, nose base, left and right mouth corners.
    private static final int NOSE_BASE = 6;
    private static final int MOUTH_LEFT = 5;
    private static final int MOUTH_RIGHT = 11;

    public final FaceDetector detector;
    private volatile boolean closed;

    public MobileServicesFaceDetector(FaceDetector detector) {
        Preconditions.checkNotNullParameter(detector, "detector");
        this.detector = detector;
    }

    public final Iterable<DetectedFace> detect(FaceImage image) {
        // duplicate shares the bytes but keeps its own position, so rewinding and reading here
        // leave the caller's buffer position as it was. rewind makes the copy start at byte 0
        // whatever was read before.
        ByteBuffer source = image.buffer.duplicate();
        source.rewind();
        byte[] bytes = new byte[source.remaining()];
        source.get(bytes);
        InputImage input = InputImage.fromByteArray(bytes, image.width, image.height, 0, InputImage.IMAGE_FORMAT_NV21);
        Task<List<Face>> task = this.detector.process(input);
        List<Face> faces;
        try {
            // A finished task is read directly; otherwise Tasks.await blocks this thread until the
            // task ends. Any exception, such as a failed task's or await's when called on the main
            // thread, is logged and gives an empty list instead of propagating.
            faces = task.isComplete() ? task.getResult() : Tasks.await(task);
        } catch (Exception e) {
            Logger3.INSTANCE.log("MobileServicesFaceDetector", "Face detection failed: " + e);
            return new ArrayList<>();
        }
        List<DetectedFace> detected = new ArrayList<>(faces.size());
        for (Face face : faces) {
            Rect box = face.getBoundingBox();
            detected.add(new DetectedFace(box.left, box.top, box.width(), box.height(),
                    position(face, FaceLandmark.LEFT_EYE), position(face, FaceLandmark.RIGHT_EYE),
                    position(face, NOSE_BASE), position(face, MOUTH_LEFT), position(face, MOUTH_RIGHT)));
        }
        return detected;
    }

    private static PointF position(Face face, int type) {
        FaceLandmark landmark = face.getLandmark(type);
        return landmark != null ? landmark.getPosition() : null;
    }

    public final boolean isOperational() {
        return !this.closed;
    }

    @Override
    public final void close() {
        this.closed = true;
        this.detector.close();
    }
}
