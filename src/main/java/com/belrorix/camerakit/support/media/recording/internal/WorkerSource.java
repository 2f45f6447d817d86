/*
 * Supplies the Worker that scheduled tasks are run on.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public interface WorkerSource {
    Worker createWorker();
}
