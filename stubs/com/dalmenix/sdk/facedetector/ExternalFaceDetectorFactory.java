// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// the host's maker of face detectors, at the quality the engine asks for.
package com.dalmenix.sdk.facedetector;

public interface ExternalFaceDetectorFactory {
    enum DetectionQuality { LOW, HIGH }

    FaceDetector create(DetectionQuality quality);
}
