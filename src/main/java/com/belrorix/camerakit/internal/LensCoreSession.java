package com.belrorix.camerakit.internal;

/** A lens core's session as its users wait on it. */
public interface LensCoreSession {
    /** Whether the core is ready: true once it is, the latest state first. */
    er3 getReadyState();
}
