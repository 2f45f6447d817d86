/*
 * Runs the audio setup step of an AudioRecorderSource: it stores the stream config, computes a
 * buffer size from the source, builds a JavaAudioRecorder and records both on the source. Setup
 * succeeds only when the new recorder reports a state other than 0; otherwise it fails with a
 * RecorderException that names the config.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;
import kotlin.Unit;

public final class AudioRecorderSetupAction extends Lambda implements Thunk {

    public final AudioRecorderSource owner;
    public final StreamInfo config;

    public AudioRecorderSetupAction(AudioRecorderSource audioRecorderSource, StreamInfo streamInfo) {
        super(0);
        this.owner = audioRecorderSource;
        this.config = streamInfo;
    }

    @Override
    public final Object invoke() {
        try {
            AudioRecorderSource audioRecorderSource = this.owner;
            StreamInfo streamInfo = this.config;
            Tracing.tracer.traceEvent("AudioRecorderSource#setup");
            TaggedLogger logger = audioRecorderSource.logger;
            new SetupMessage(streamInfo);
            logger.getClass();
            // The config is stored before computeBufferSize, which receives the whole source
            // rather than the config.
            audioRecorderSource.audioConfig = streamInfo;
            int bufferSize = AudioRecorderSource.computeBufferSize(audioRecorderSource);
            streamInfo.getClass();
            JavaAudioRecorder javaAudioRecorder;
            try {
                // The recorder gets the fixed arguments 44100, 16 and 2 plus the computed size;
                // construction errors are wrapped with the AUDIO_RECORDER kind.
                javaAudioRecorder = new JavaAudioRecorder(44100, 16, 2, bufferSize);
            } catch (Exception e) {
                throw new RecorderException("Failed to create AudioRecorder", e, ErrorKind.AUDIO_RECORDER);
            }
            // Recorder and buffer size are saved before the state check, so they stay on the
            // source even when setup then throws.
            audioRecorderSource.recorder = javaAudioRecorder;
            audioRecorderSource.timeline.metrics.bufferSize = bufferSize;
            if (javaAudioRecorder.getState() != 0) {
                return Unit.INSTANCE;
            }
            TaggedLogger logger2 = audioRecorderSource.logger;
            StopAsyncMessage message = StopAsyncMessage.INSTANCE;
            logger2.getClass();
            message.getClass();
            throw new RecorderException("AudioRecorder uninitialized, config: " + streamInfo, null, ErrorKind.AUDIO_RECORDER);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
