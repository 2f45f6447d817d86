package com.belrorix.camerakit.support.media.recording.internal;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;

/**
 * The recorded audio as an audio processor's input: frames reach the consumer it subscribes with
 * until the subscription is closed.
 */
public final class InputConnection implements AudioProcessor.Input {
    public final AudioInputFormat format;
    public final InputNode node;

    public InputConnection(AudioInputFormat format, InputNode node) {
        this.format = format;
        this.node = node;
    }

    @Override
    public int getChannels() {
        return format.channels;
    }

    @Override
    public int getSampleRate() {
        return StreamInfo.SAMPLE_RATE;
    }

    @Override
    public int getBufferSize() {
        return 2048;
    }

    @Override
    public Closeable subscribeTo(Consumer<AudioProcessor.Input.Frame> onFrame) {
        node.frameConsumer = onFrame;
        return () -> node.frameConsumer = frame -> {
        };
    }
}
