package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A signal a recording component sends about its subject (an encoder, or an error).
 */
public abstract class RecorderSignal extends RecordingBase {
    public final Object subject;

    public RecorderSignal(Object subject, int flags) {
        super(0);
        this.subject = subject;
    }
}
