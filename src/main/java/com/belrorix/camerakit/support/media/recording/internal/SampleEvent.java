package com.belrorix.camerakit.support.media.recording.internal;

/**
 * An encoded sample on its way to the muxer.
 */
public final class SampleEvent extends RecordingBase {
    public final EncodedOutput output;
    public final EncodedOutput sample;

    public SampleEvent(EncodedOutput output) {
        super(0);
        this.output = output;
        this.sample = output;
    }

    @Override
    public String toString() {
        return "AsyncSignal(Sample): " + output;
    }
}
