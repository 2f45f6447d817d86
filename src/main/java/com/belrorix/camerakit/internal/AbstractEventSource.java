package com.belrorix.camerakit.internal;

/**
 * Adds nothing to GeneratedMessageLite. Being abstract, it cannot be instantiated directly.
 */
public abstract class AbstractEventSource extends GeneratedMessageLite {
}
