package com.belrorix.camerakit.support.media.recording.internal;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;

/**
 * Hands recorded audio frames to an audio processor: connecting makes the processor subscribe,
 * and frameConsumer is what it subscribed with.
 */
public final class InputNode implements FrameProcessor {
    public final AudioProcessor graph;
    public Closeable connection;
    public volatile Consumer<AudioProcessor.Input.Frame> frameConsumer = frame -> {
    };

    public InputNode(AudioProcessor graph) {
        this.graph = graph;
    }
}
