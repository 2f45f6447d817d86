package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;

import kotlin.jvm.internal.Ref;

/**
 * The microphone as an audio processor's input: the recording loop hands each frame to whatever
 * consumer onFrame holds, which subscribeTo sets and its Closeable resets to dropping frames.
 */
public final class AudioRecordInput implements AudioProcessor.Input {
    private final AudioConfig config;
    private final Ref.ObjectRef onFrame;

    public AudioRecordInput(AudioConfig config, Ref.ObjectRef onFrame) {
        this.config = config;
        this.onFrame = onFrame;
    }

    @Override
    public int getChannels() {
        return config.channels;
    }

    @Override
    public int getSampleRate() {
        return config.sampleRate;
    }

    @Override
    public int getBufferSize() {
        return config.bufferSize;
    }

    @Override
    public Closeable subscribeTo(Consumer<Frame> consumer) {
        onFrame.element = consumer;
        return () -> onFrame.element = new unnamed.FrameConsumer(25);
    }
}
