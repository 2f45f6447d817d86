package com.belrorix.camerakit.internal;

/**
 * Makes the extractor a progressive media source reads through (short name: a_4).
 */
public interface j84 {
    qk a_4();
}
