package com.belrorix.camerakit.internal;

/**
 * The platform's implementations of Kotlin library calls (short name): ThrowableSuppressor is the
 * one that adds a suppressed exception on the running platform.
 */
public abstract class PlatformImplementations {
}
