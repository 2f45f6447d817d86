package com.belrorix.camerakit.internal;

/**
 * A stream ({@link AbstractStream}) under the name the event aggregator gives it.
 */
public abstract class TimeoutMaybe extends TriggerStream {
}
