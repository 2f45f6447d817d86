package com.belrorix.camerakit.internal;

/** Tells that the processor has gone idle. */
public final class ProcessorIdleStatus {
}
