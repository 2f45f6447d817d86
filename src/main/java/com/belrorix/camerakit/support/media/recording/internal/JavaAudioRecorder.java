/*
 * Adapts one AudioRecord, built by AudioRecordFactory from the given sample rate, channel config,
 * format and buffer size, to AudioTimestampSource. Every method forwards to that record. The usual
 * order is start, then reads, then stop, and release last.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.media.AudioRecord;
import android.media.AudioTimestamp;

import java.nio.ByteBuffer;

/**
 * Records through the platform's AudioRecord from the camcorder microphone; reads wait for data.
 */
public final class JavaAudioRecorder implements AudioTimestampSource {
    public final AudioRecord audioRecord;

    public JavaAudioRecorder(int sampleRate, int channelConfig, int audioFormat, int bufferSize) {
        this.audioRecord = (AudioRecord) new AudioRecordFactory(sampleRate, channelConfig, audioFormat, bufferSize).invoke();
    }

    @Override
    public boolean isBlocking() {
        // Always true, which matches readBlocking and read, since both wait for data.
        return true;
    }

    @Override
    public int readBlocking(ByteBuffer buffer, int size) {
        // READ_BLOCKING waits until size bytes are read; the result is the byte count, or a
        // negative AudioRecord error code.
        return audioRecord.read(buffer, size, AudioRecord.READ_BLOCKING);
    }

    @Override
    public int read(ByteBuffer buffer, int size) {
        // This two-argument ByteBuffer read also blocks by default, with the same byte count or
        // negative error result.
        return audioRecord.read(buffer, size);
    }

    @Override
    public int getState() {
        return audioRecord.getState();
    }

    @Override
    public int getAudioSessionId() {
        return audioRecord.getAudioSessionId();
    }

    @Override
    public int getTimestamp(AudioTimestamp timestamp) {
        // Fills the timestamp against the monotonic clock and returns AudioRecord.SUCCESS or an
        // error code, not a byte count.
        return audioRecord.getTimestamp(timestamp, AudioTimestamp.TIMEBASE_MONOTONIC);
    }

    @Override
    public void start() {
        audioRecord.startRecording();
    }

    @Override
    public void stop() {
        // Stopping only while recording makes a second stop, or a stop before start, do nothing.
        if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.stop();
        }
    }

    @Override
    public void release() {
        // Frees the native recorder, after which this instance cannot record again.
        audioRecord.release();
    }
}
