package com.belrorix.camerakit.support.media.recording.internal;

/**
 * The clock audio frames are stamped against.
 */
public interface FrameClock {
}
