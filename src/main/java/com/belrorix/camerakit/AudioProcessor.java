package com.belrorix.camerakit;

import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;

/**
 * Processor of audio samples; close the Closeable that connectInput returns to disconnect the
 * input.
 */
public interface AudioProcessor extends Processor {

    Closeable connectInput(Input input);

    /**
     * Source of 16-bit PCM frames with a fixed channel count, sample rate and buffer size.
     */
    interface Input {

        int getChannels();

        int getSampleRate();

        int getBufferSize();

        Closeable subscribeTo(Consumer<Frame> onFrame);

        /**
         * One buffer of samples; recycle hands it back once it has been read.
         */
        interface Frame {

            byte[] getBuffer();

            int getSamplesCount();

            void recycle();
        }
    }
}
