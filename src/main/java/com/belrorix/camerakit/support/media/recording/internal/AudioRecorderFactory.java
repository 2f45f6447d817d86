/*
 * Builds the audio source for a recording, choosing between a native recorder opened through the
 * shared bridge and a JavaAudioRecorder built from the same four parameters. The no-argument and
 * int constructors both end with nativeEnabled false, so only the boolean constructor can turn the
 * native path on.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.atomic.AtomicLong;

public final class AudioRecorderFactory {

    public final boolean nativeEnabled;

    public AudioRecorderFactory() {
        this(0);
    }

    public final AudioTimestampSource createRecorder(int sampleRate, int channelConfig, int audioFormat, int bufferSize) {
        try {
            try {
                if (this.nativeEnabled) {
                    AtomicLong counter = NativeRecorder.counter;
                    // A null bridge fails the check below with NullPointerException, which the
                    // catch wraps like any other setup failure.
                    NativeBridge nativeBridge = NativeBridgeHolder.bridge;
                    nativeBridge.getClass();
                    // The shared counter is advanced before open runs, so a failed open still uses
                    // up an id.
                    NativeRecorder nativeRecorder = new NativeRecorder(nativeBridge, NativeRecorder.counter.incrementAndGet());
                    nativeBridge.open(sampleRate, channelConfig, audioFormat, bufferSize);
                    return nativeRecorder;
                }
                return new JavaAudioRecorder(sampleRate, channelConfig, audioFormat, bufferSize);
            } catch (Exception e) {
                throw new RecorderException("Failed to create AudioRecorder", e, ErrorKind.AUDIO_RECORDER);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public AudioRecorderFactory(boolean z) {
        this.nativeEnabled = z;
    }

    public AudioRecorderFactory(int i) {
        this(false);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
