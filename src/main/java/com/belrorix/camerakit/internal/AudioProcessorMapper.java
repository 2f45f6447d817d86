package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.AudioProcessor;

import unnamed.ProcessorAction;

public final class AudioProcessorMapper implements ValueMapper {
    public final AudioProcessor.Input input;

    public AudioProcessorMapper(AudioProcessor.Input input2) {
        this.input = input2;
    }

    public final SafeObservable connectProcessor(AudioProcessor audioProcessor) {
        Checks.checkNotNull(audioProcessor, "processor");
        ProcessorAction processorAction = new ProcessorAction(0, audioProcessor, this.input);
        Checks.checkNotNull(processorAction, "<this>");
        return ObservableFactory.create(processorAction);
    }

    @Override
    public final Object apply(Object obj) {
        return connectProcessor((AudioProcessor) obj);
    }

    // Connects the input to the processor and exposes the connection as a disposable.
    public static final Disposable connectInput(AudioProcessor processor, AudioProcessor.Input input) {
        return CloseableDisposables.fromCloseable(processor.connectInput(input));
    }
}
