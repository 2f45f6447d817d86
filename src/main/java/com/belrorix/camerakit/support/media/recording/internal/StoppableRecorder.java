/*
 * A recorder that can also be stopped, through its one added method.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public interface StoppableRecorder extends Recorder {
    void stop();
}
