/*
 * Validates the audio encoder's configured format, records a codec status for the session, then
 * creates the MediaCodec and wraps it for the encoder. The session type decides the codec usage
 * tag, and the useCodecWrapper flag decides which Codec implementation wraps the codec.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.util.Collections;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import unnamed.LogFormatter;
import unnamed.Thunk;

/**
 * Builds the audio encoder's codec wrapper. It throws IllegalArgumentException after logging when
 * the configured format fails validation.
 */
public final class CreateAudioCodecAction extends Lambda implements Thunk {

    public final AudioEncoder audioEncoder;

    @Override
    public final Object invoke() {
        AudioEncoder audioEncoder = this.audioEncoder;
        audioEncoder.getClass();
        // Closes the "AsyncAudioEncoder#createCodec" trace section before any other work.
        Tracing.tracer.end("AsyncAudioEncoder#createCodec");
        MediaFormat format = audioEncoder.config.format;
        if (AudioFormats.isValid(format)) {
            SessionType sessionType = audioEncoder.sessionInfo.type;
            CodecUsage usage;
            // Session types other than the four listed fall through to UNKNOWN.
            switch (sessionType) {
                case RECORD:
                    usage = CodecUsage.RECORDING;
                    break;
                case TRANSCODE:
                    usage = CodecUsage.TRANSCODING;
                    break;
                case PLAYBACK:
                    usage = CodecUsage.PLAYING;
                    break;
                case THUMBNAIL:
                    usage = CodecUsage.THUMBNAIL_GENERATION;
                    break;
                default:
                    usage = CodecUsage.UNKNOWN;
                    break;
            }
            Object value = audioEncoder.sessionData.getValue();
            // getClass() throws NullPointerException when the session data is null, and the cast
            // throws ClassCastException when it is not a RecordingSession.
            value.getClass();
            RecordingSession session = (RecordingSession) value;
            // The metadata lists exactly one component: an audio encoder with both numeric fields
            // set to 0.
            CodecMetadata metadata = new CodecMetadata(usage, audioEncoder.sessionId, Collections.singletonList(new ComponentSpec(ComponentType.AUDIO_ENCODER, 0, 0)), TimeSource.create());
            CodecStatus status = new CodecStatus(metadata);
            PermissionState granted = PermissionState.GRANTED;
            granted.getClass();
            status.state = granted;
            status.listeners.add(new StatusListener(status, granted));
            // The status is stored on the encoder before the codec is created, so it is already
            // set even if createCodec throws.
            audioEncoder.status = status;
            MediaCodec codec = CodecFactory.INSTANCE.createCodec(audioEncoder.config);
            // MediaCodecWrapper2 drives its callbacks by polling on a handler; MediaCodecWrapper
            // is the other choice.
            Codec wrapper = audioEncoder.useCodecWrapper ? new MediaCodecWrapper2(Objects.requireNonNull(codec)) : new MediaCodecWrapper(Objects.requireNonNull(codec));
            return new CodecWrapper(audioEncoder.sessionInfo, wrapper, ErrorCategory.ENCODER, new FormatInfo(format), 0);
        }
        // The bad format is logged before the throw, so it is recorded even if the caller swallows
        // the exception.
        LogFormatter.log(format, "Invalid audio format: ");
        throw new IllegalArgumentException("Invalid audio format: " + format);
    }

    public CreateAudioCodecAction(AudioEncoder audioEncoder) {
        super(0);
        this.audioEncoder = audioEncoder;
    }
}
