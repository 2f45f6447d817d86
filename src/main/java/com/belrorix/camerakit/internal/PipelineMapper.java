package com.belrorix.camerakit.internal;

import kotlin.Unit;

/**
 * Turns each session operation into a plain signal of the camera pipeline.
 */
public final class PipelineMapper implements ValueMapper {
    public static final PipelineMapper INSTANCE = new PipelineMapper();

    @Override
    public final Object apply(Object value) {
        return Unit.INSTANCE;
    }
}
