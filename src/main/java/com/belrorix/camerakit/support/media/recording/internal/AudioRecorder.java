package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.Thunk;

/**
 * Records audio alone: the sink its frames go to and the audio component that reads and encodes
 * them. MuxerStartAction starts it.
 */
public final class AudioRecorder {
    public final TaggedLogger logger;
    public final AudioSink sink = new AudioSink();
    public final Lazy usePreviousRecorder$delegate;
    public RecorderConfig config;
    public Scheduler scheduler;
    public AsyncRecordingAudioComponent audioComponent;
    public boolean started;

    public AudioRecorder(ResourceKey key, Thunk usePreviousRecorder) {
        this.logger = new TaggedLogger("AudioRecorder", key);
        this.usePreviousRecorder$delegate = LazyKt.lazy(usePreviousRecorder);
    }

    /**
     * Sets up the audio component's encoder and source on the recorder's scheduler.
     */
    public final void prepare() {
        if (audioComponent != null) {
            audioComponent.setup(scheduler);
        }
    }
}
