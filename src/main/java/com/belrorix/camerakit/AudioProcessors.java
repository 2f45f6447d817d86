/*
 * Static factories for audio processing. One wraps a caller's byte buffer and length in an input
 * frame, reusing a frame object from a shared pool when one is free. The other builds a microphone
 * source of audio processors that runs on the given executor.
 */
package com.belrorix.camerakit;

import com.belrorix.camerakit.internal.AudioRecordSource;
import com.belrorix.camerakit.internal.AudioInputFrame;
import com.belrorix.camerakit.internal.Pools;
import com.belrorix.camerakit.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class AudioProcessors {
    public static final AudioProcessor.Input.Frame inputFrameFrom(byte[] buffer, int size) {
        Preconditions.checkNotNull(buffer, "buffer");
        // Reuse a pooled frame when one is available
        AudioInputFrame frame = Pools.INPUT_FRAMES.acquire();
        if (frame == null) {
            frame = new AudioInputFrame();
        }
        // The caller's array is stored by reference, and size is not checked against buffer.length
        // here.
        frame.data = buffer;
        frame.size = size;
        return frame;
    }

    public static final Source<AudioProcessor> microphoneSourceFor(ExecutorService executorService) {
        Preconditions.checkNotNull(executorService, "executorService");
        return new AudioRecordSource(executorService);
    }
}
