package com.belrorix.camerakit.internal;

/**
 * A {@link Publisher} under the name its users give it: subscribe starts emitting to the producer.
 */
public interface EmissionSource extends Publisher {
}
