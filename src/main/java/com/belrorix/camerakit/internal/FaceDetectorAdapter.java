/*
 * Adapts MobileServicesFaceDetector to the FaceDetector interface. close and isOperational are
 * passed straight through. detectFacesOnImage wraps the image in a FaceImage, runs detection and
 * flattens the results into one float array.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.facedetector.FaceDetector;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;

import unnamed.CollectionUtils;

public final class FaceDetectorAdapter implements FaceDetector {

    public final MobileServicesFaceDetector detector;

    public FaceDetectorAdapter(MobileServicesFaceDetector mobileServicesFaceDetector) {
        Checks.checkParameter(mobileServicesFaceDetector, "mobileServicesFaceDetector");
        this.detector = mobileServicesFaceDetector;
    }

    @Override
    public final void close() throws IOException {
        this.detector.close();
    }

    // Flattens each detected face into four consecutive bounds values
    @Override
    public final float[] detectFacesOnImage(int width, int height, ByteBuffer image) {
        Checks.checkParameter(image, "image");
        // width and height are passed through unchecked; only the buffer is null-checked here.
        Iterable<DetectedFace> detectedFaces = this.detector.detect(new FaceImage(width, height, image));
        ArrayList arrayList = new ArrayList();
        for (DetectedFace detectedFace : detectedFaces) {
            // Four values per face, in order originX, originY, width, height. Two faces give an
            // array of 8, with face k at indices 4k to 4k+3.
            CollectionUtils.addAll(CollectionUtils.asList(new Float[]{detectedFace.originX, detectedFace.originY, detectedFace.width, detectedFace.height}), arrayList);
        }
        Collection collection = arrayList;
        // No detections give an empty array, never null.
        float[] result = new float[arrayList.size()];
        int i = 0;
        for (Object obj : collection) {
            result[i] = ((Number) obj).floatValue();
            i++;
        }
        return result;
    }

    @Override
    public final boolean isOperational() {
        return this.detector.isOperational();
    }
}
