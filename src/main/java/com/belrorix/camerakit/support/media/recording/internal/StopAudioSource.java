package com.belrorix.camerakit.support.media.recording.internal;

import android.media.audiofx.NoiseSuppressor;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

/**
 * Stops reading the source, waits up to a second for its read thread, then releases the recorder
 * and the noise suppressor.
 */
public final class StopAudioSource extends Lambda implements Thunk, Runnable {
    public static final long READ_THREAD_TIMEOUT_MS = 1000;

    public final AudioRecorderSource source;

    public StopAudioSource(AudioRecorderSource source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object invoke() {
        source.started.set(false);
        AudioTimestampSource recorder = source.recorder;
        // Stopping the recorder ends a read that is waiting for data.
        if (recorder != null) {
            recorder.stop();
        }
        Thread thread = source.readThread;
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join(READ_THREAD_TIMEOUT_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (recorder != null) {
            source.recorder = null;
            recorder.release();
        }
        NoiseSuppressor suppressor = source.noiseSuppressor;
        if (suppressor != null) {
            source.noiseSuppressor = null;
            suppressor.release();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void run() {
        invoke();
    }
}
