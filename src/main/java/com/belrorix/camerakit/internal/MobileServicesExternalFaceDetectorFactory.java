/*
 * Face detector factory that consults the configuration on every create call. With the
 * ALLOW_EXTERNAL_FACE_DETECTOR_FOR_CORE flag on, it wraps a detector from the mobile services
 * factory in a FaceDetectorAdapter. With the flag off, it logs that and returns the no-op
 * detector.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.facedetector.ExternalFaceDetectorFactory;
import com.dalmenix.sdk.facedetector.FaceDetector;

public final class MobileServicesExternalFaceDetectorFactory implements ExternalFaceDetectorFactory {
    public final MobileServicesFaceDetectorFactory mobileServicesFaceDetectorFactory;
    public final Component configurationRepository;

    public MobileServicesExternalFaceDetectorFactory(MobileServicesFaceDetectorFactory mobileServicesFaceDetectorFactory, Component configurationRepository) {
        Preconditions.checkNotNullParameter(mobileServicesFaceDetectorFactory, "mobileServicesFaceDetectorFactory");
        Preconditions.checkNotNullParameter(configurationRepository, "configurationRepository");
        this.mobileServicesFaceDetectorFactory = mobileServicesFaceDetectorFactory;
        this.configurationRepository = configurationRepository;
    }

    @Override
    public final FaceDetector create(ExternalFaceDetectorFactory.DetectionQuality quality) {
        Preconditions.checkNotNullParameter(quality, "quality");
        // The flag is read on each call, so changing it affects detectors created later but not
        // ones already returned.
        if (configurationRepository.read().isEnabled(LensFlag.ALLOW_EXTERNAL_FACE_DETECTOR_FOR_CORE)) {
            // The options flag is false only for HIGH quality and true for every other quality.
            return new FaceDetectorAdapter(this.mobileServicesFaceDetectorFactory.create(new FaceDetectorOptions(!(quality == ExternalFaceDetectorFactory.DetectionQuality.HIGH))));
        }
        Logger3.INSTANCE.log("MobileServicesExternalFaceDetectorFactory", "External face detector is disabled");
        FaceDetector faceDetector = FaceDetector.NOOP;
        Preconditions.checkNotNull(faceDetector);
        return faceDetector;
    }
}
