package com.belrorix.camerakit.support.media.recording.internal;

/**
 * An executor that runs timed tasks.
 */
public interface TimerProvider {
}
