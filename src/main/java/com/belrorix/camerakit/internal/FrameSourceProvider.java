package com.belrorix.camerakit.internal;

/**
 * An image processor input that names the source of its frames; InputResolver reads it through
 * ProcessorInput's getValueFactory.
 */
public interface FrameSourceProvider extends ProcessorInput {
    ValueFactory toFrameSource();

    @Override
    default ValueFactory getValueFactory() {
        return toFrameSource();
    }
}
