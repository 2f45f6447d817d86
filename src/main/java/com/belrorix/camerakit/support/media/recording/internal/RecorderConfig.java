package com.belrorix.camerakit.support.media.recording.internal;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import java.io.File;

import unnamed.IntHolder;

/**
 * A recording to one file: the video stream and, when audio is recorded, the audio stream.
 */
public final class RecorderConfig extends RecordingParams {
    public final File outputFile;
    public final StreamFormat video;
    public final StreamFormat audio;
    public final boolean endWithLastFrame;
    /** The audio processing flags an audio recorder starts with (bit 4: skip preparing first). */
    public final IntHolder audioProcessing = new IntHolder();
    public StreamInfo sinkConfig = new StreamInfo();
    /** Whether an audio recorder sets up its source before it prepares. */
    public boolean finishFirst;
    public String label = "";

    public RecorderConfig(File outputFile, StreamFormat video, StreamFormat audio, boolean endWithLastFrame, ThreadConfig threadConfig) {
        super(false, false, audio != null, new AsyncRecordingConfig(), threadConfig, threadConfig);
        this.outputFile = outputFile;
        this.video = video;
        this.audio = audio;
        this.endWithLastFrame = endWithLastFrame;
    }

    /**
     * An H.264 video-only recording of the given size at 30 frames a second, fed through the
     * encoder's input surface. With endWithLastFrame, stopping waits for a frame still being
     * drawn.
     */
    public static RecorderConfig video(File outputFile, int width, int height, boolean endWithLastFrame) {
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, Math.max(width * height * 4, 500_000));
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        return new RecorderConfig(outputFile, new StreamFormat(format), null, endWithLastFrame, new ThreadConfig("MediaRecorder", android.os.Process.THREAD_PRIORITY_DEFAULT));
    }

    @Override
    public String toString() {
        return "RecorderConfig(outputFile=" + outputFile + ", video=" + video.format + ", audio=" + (audio != null ? audio.format : null) + ')';
    }
}
