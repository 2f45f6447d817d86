/*
 * Maps each incoming audio processor to a stream that connects the input fixed at construction to
 * that processor.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.AudioProcessor;


public final class AudioProcessorMapper implements ValueMapper {
    public final AudioProcessor.Input input;

    public AudioProcessorMapper(AudioProcessor.Input input2) {
        this.input = input2;
    }

    public final SafeObservable connectProcessor(AudioProcessor audioProcessor) {
        Checks.checkNotNull(audioProcessor, "processor");
        // No connection is made here; the lambda only captures the processor and input, and
        // connects them when the created stream invokes the action.
        t52 processorAction = () -> connectInput(audioProcessor, this.input);
        Checks.checkNotNull(processorAction, "<this>");
        return ObservableFactory.create(processorAction);
    }

    @Override
    public final Object apply(Object obj) {
        return connectProcessor((AudioProcessor) obj);
    }

    // Connects the input to the processor and exposes the connection as a disposable.
    public static final Disposable connectInput(AudioProcessor processor, AudioProcessor.Input input) {
        // Wraps the Closeable that the processor returns, so the connection can be handled as a
        // Disposable.
        return DisposableAdapters.fromCloseable(processor.connectInput(input));
    }
}
