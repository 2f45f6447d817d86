package com.belrorix.camerakit.internal;

/**
 * Makes the extractor a progressive media source reads through (short name: a_4).
 */
public interface ProgressiveMediaExtractorFactory {
    qk a_4();
}
