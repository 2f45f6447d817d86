/*
 * What an audio source needs from a recorder: blocking and non-blocking reads into a buffer,
 * state, session id, a timestamp query, and start, stop and release.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.media.AudioTimestamp;

import java.nio.ByteBuffer;

/**
 * An audio recorder as the audio source reads it.
 */
public interface AudioTimestampSource {
    boolean isBlocking();

    int readBlocking(ByteBuffer buffer, int size);

    int read(ByteBuffer buffer, int size);

    int getState();

    int getAudioSessionId();

    int getTimestamp(AudioTimestamp timestamp);

    void start();
    void stop();
    void release();
}
