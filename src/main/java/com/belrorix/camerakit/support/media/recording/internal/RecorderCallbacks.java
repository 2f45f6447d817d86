/*
 * A callback type adding no methods to those of RecordingCallback.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public interface RecorderCallbacks extends RecordingCallback {
}
