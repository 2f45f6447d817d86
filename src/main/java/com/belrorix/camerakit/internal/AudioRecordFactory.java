package com.belrorix.camerakit.internal;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Opens the microphone: mono 16-bit PCM at 44.1 kHz, read in buffers of the smallest size the
 * device allows. Gives the format and the recorder as a pair.
 */
public final class AudioRecordFactory implements ValueProvider5 {
    public static final AudioRecordFactory INSTANCE = new AudioRecordFactory();

    private static final int SAMPLE_RATE = 44100;

    private AudioRecordFactory() {
    }

    @Override
    public Object getValue2() {
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        return new ValuePair(new AudioConfig(SAMPLE_RATE, 1, bufferSize), record);
    }
}
