package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Carries recorded audio frames into the audio encoder's free input buffers, passing each frame
 * to the optional frame processor first (AudioFrameFeedTask does one frame).
 */
public final class SourceToEncoderBridge {
    public final TaggedLogger logger;
    public final FrameProcessor processor;
    public final StreamInfo format;
    public final PendingQueue inputQueue;
    public final AudioFrameSink frameSink;
    public boolean setupPending = true;

    public SourceToEncoderBridge(TaggedLogger logger, FrameProcessor processor, StreamInfo format, PendingQueue inputQueue, AudioFrameSink frameSink) {
        this.logger = logger;
        this.processor = processor;
        this.format = format;
        this.inputQueue = inputQueue;
        this.frameSink = frameSink;
    }
}
