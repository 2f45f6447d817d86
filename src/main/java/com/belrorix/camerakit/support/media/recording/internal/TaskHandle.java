package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A scheduled task that can be cancelled.
 */
public interface TaskHandle extends Cancellable {
}
