package com.belrorix.camerakit.internal;

/**
 * Takes the value a source delivers ({@link ResultConsumer} under the name its users give it).
 */
public interface SuccessConsumer extends ResultConsumer {
}
