package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Runs the work a task stands for.
 */
public interface TaskRunner {
}
