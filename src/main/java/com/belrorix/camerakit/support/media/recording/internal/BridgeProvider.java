package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Carries a recording source's audio into an encoder: the encoder's free input buffers wait in
 * pendingQueue until audio fills them.
 */
public abstract class BridgeProvider {
    public final PendingQueue pendingQueue = new PendingQueue();

    /**
     * A task that starts carrying audio.
     */
    public abstract Task start();

    public abstract void stop();

    public abstract void connect(RecordingBase source);
}
