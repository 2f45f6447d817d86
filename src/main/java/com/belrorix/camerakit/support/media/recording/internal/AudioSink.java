package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Where an audio recorder's frames go: bound to the scheduler they are written on and to the
 * audio stream's format.
 */
public final class AudioSink {
    public Scheduler scheduler;
    public StreamInfo format;

    public final void bind(Scheduler scheduler, StreamInfo format) {
        this.scheduler = scheduler;
        this.format = format;
    }
}
