package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Supplies a value (short name: get).
 */
public interface gj {
    Object get();
}
