package com.belrorix.camerakit.internal;

/**
 * What hands out the session's processor: the service graph, whose processor the preview views
 * are connected to (see TextureViewSessionMapper and LazyProcessorHolder).
 */
public interface ProcessorSource {
}
