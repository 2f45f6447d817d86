/*
 * Wraps MediaMuxer with track bookkeeping. addTrack registers each encoder's output format and
 * starts the muxer once the count reaches expectedTracks. writeSample routes samples by TrackType
 * to the stored track index and remembers the last timestamp of each track, which prepareWrite
 * uses to keep timestamps increasing. The track-state methods are synchronized, but prepareWrite
 * and writeSample are not. release stops only a muxer that started, and it opens writeCondition so
 * that waiters are not left blocked.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.ConditionVariable;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes the encoded tracks into one MP4 file. It starts once every expected track has its
 * format; until then writers wait on writeCondition.
 */
public final class Muxer implements MuxerHolder {
    public final String path;
    /**
     * 1 for video only, 2 with audio; the muxer starts when this many tracks have been added.
     */
    public final int expectedTracks;
    public final MediaMuxer mediaMuxer;
    public final List<Track> tracks = new ArrayList<>();
    /**
     * A ConditionVariable starts closed; it is opened on start or on release, and nothing here
     * closes it again.
     */
    public final ConditionVariable writeCondition = new ConditionVariable();
    public MuxerState state = MuxerState.INITIALIZED;
    public MediaFormat videoFormat;
    public MediaFormat audioFormat;
    public long videoTimestampUs;
    public long audioTimestampUs;
    /**
     * -1 means no track yet; MediaMuxer returns track indices from 0.
     */
    private int videoTrack = -1;
    private int audioTrack = -1;
    /**
     * -1 before the first sample, so any timestamp of 0 or more passes prepareWrite unchanged.
     */
    private long lastVideoPtsUs = -1;
    private long lastAudioPtsUs = -1;

    public Muxer(String path, int expectedTracks) throws IOException {
        this.path = path;
        this.expectedTracks = expectedTracks;
        this.mediaMuxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }

    public final synchronized void addTrack(MediaFormat format) {
        String mime = format.getString(MediaFormat.KEY_MIME);
        // A format with no mime type counts as audio.
        boolean video = mime != null && mime.startsWith("video/");
        int index = mediaMuxer.addTrack(format);
        if (video) {
            videoTrack = index;
            videoFormat = format;
        } else {
            audioTrack = index;
            audioFormat = format;
        }
        tracks.add(new Track(new TrackInfo(video ? TrackType.VIDEO : TrackType.AUDIO, index, format)));
        // For example, with expectedTracks 2 the first addTrack only records its track, and the
        // second starts the muxer; MediaMuxer rejects addTrack after start.
        if (tracks.size() == expectedTracks) {
            mediaMuxer.start();
            state = MuxerState.STARTED;
            writeCondition.open();
        }
    }

    public final synchronized boolean hasVideoTrack() {
        return videoTrack >= 0;
    }

    public final synchronized boolean hasAudioTrack() {
        return audioTrack >= 0;
    }

    public final synchronized boolean hasVideoFormat() {
        return videoFormat != null;
    }

    public final synchronized boolean hasAudioFormat() {
        return audioFormat != null;
    }

    public final synchronized MediaFormat getAudioFormat() {
        return audioFormat;
    }

    /**
     * Codec config buffers are not samples: the track's format already carries them.
     */
    public final void writeConfig(TrackType type, ByteBuffer buffer, MediaCodec.BufferInfo info) {
    }

    /**
     * The muxer takes only increasing timestamps per track, so a sample that does not move forward
     * is moved one microsecond past the previous one.
     */
    public final void prepareWrite(TrackType type, MediaCodec.BufferInfo info) {
        long last = type == TrackType.VIDEO ? lastVideoPtsUs : lastAudioPtsUs;
        // For example, if the last timestamp is 5000, a new 5000 becomes 5001, and a new 4000 also
        // becomes 5001.
        if (info.presentationTimeUs <= last) {
            info.presentationTimeUs = last + 1;
        }
    }

    public final void writeSample(TrackType type, ByteBuffer buffer, MediaCodec.BufferInfo info) {
        // Uses the index stored by addTrack; MediaMuxer throws if samples are written before it
        // has started.
        if (type == TrackType.VIDEO) {
            mediaMuxer.writeSampleData(videoTrack, buffer, info);
            // Recorded after the write, so a failed write does not move the track's last timestamp
            // forward.
            lastVideoPtsUs = info.presentationTimeUs;
        } else {
            mediaMuxer.writeSampleData(audioTrack, buffer, info);
            lastAudioPtsUs = info.presentationTimeUs;
        }
    }

    public final synchronized void updateTimestamps() {
        // Clamped at 0, so a track with no samples yet reports 0 instead of -1.
        videoTimestampUs = Math.max(lastVideoPtsUs, 0);
        audioTimestampUs = Math.max(lastAudioPtsUs, 0);
    }

    public final synchronized String describe() {
        // For example: "state=STARTED, tracks=2/2, path=" followed by the output path.
        return "state=" + state + ", tracks=" + tracks.size() + "/" + expectedTracks + ", path=" + path;
    }

    /**
     * Finishes the file. A muxer that never started has nothing to finish and is only released.
     */
    public final synchronized void release() {
        try {
            // MediaMuxer.stop throws on a muxer that never started, hence the state check.
            if (state == MuxerState.STARTED) {
                mediaMuxer.stop();
            }
        } finally {
            state = MuxerState.STOPPED;
            writeCondition.open();
            mediaMuxer.release();
        }
    }
}
