/*
 * Abstract base with no state whose int constructor discards its argument.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public abstract class RecordingBase {
    public RecordingBase() {}

    public RecordingBase(int ignored) {
        this();
    }
}
