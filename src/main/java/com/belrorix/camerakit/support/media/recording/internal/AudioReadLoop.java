/*
 * Reads audio from the recorder's AudioRecord on its own thread and fans each read out to every
 * subscriber queue until the recorder's stopped flag is set. Recording is started before the loop
 * and stopped after it, each only when an AudioRecord is present.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.media.AudioRecord;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;

public final class AudioReadLoop implements Runnable {
    public final AudioRecordWrapper recorder;

    public AudioReadLoop(AudioRecordWrapper recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        Thread.currentThread().setName("AudioRecordWrapperRunnable");
        AudioRecord audioRecord = recorder.audioRecord;
        if (audioRecord != null) {
            audioRecord.startRecording();
        }
        // stopped is checked once per pass, so the loop ends only after the current read returns.
        while (!recorder.stopped) {
            AudioRecord record = recorder.audioRecord;
            if (record != null) {
                // A new array for each read keeps chunks already queued from being overwritten by
                // the next read.
                byte[] array = new byte[recorder.bufferSize];
                int readBytes = record.read(array, 0, array.length);
                Objects.requireNonNull(recorder.frameListener);
                // One chunk is shared by every subscriber queue
                AudioChunk chunk = new AudioChunk(array, readBytes);
                for (Map.Entry<?, BlockingQueue<AudioChunk>> entry : recorder.subscribers
                        .entrySet()) {
                    BlockingQueue<AudioChunk> queue = entry.getValue();
                    queue.add(chunk);
                }
            }
        }
        AudioRecord audioRecord2 = recorder.audioRecord;
        if (audioRecord2 != null) {
            audioRecord2.stop();
        }
    }
}
