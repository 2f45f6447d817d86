/*
 * Maps each ProcessingResult, after a null check, to the owner pipeline's screenZones mapped
 * through a new ProcessorResultTransform that holds that result, so every result gets its own
 * transform.
 */
package com.belrorix.camerakit.internal;

public final class ProcessorResultMapper implements ValueMapper {
    public final PreviewPipeline owner;

    public ProcessorResultMapper(PreviewPipeline pipeline) {
        owner = pipeline;
    }

    @Override
    public final Object apply(Object obj) {
        ProcessingResult processingResult = (ProcessingResult) obj;
        Preconditions.checkNotNullParameter(processingResult, "processorResult");
        return owner.screenZones.map(new ProcessorResultTransform(processingResult));
    }
}
