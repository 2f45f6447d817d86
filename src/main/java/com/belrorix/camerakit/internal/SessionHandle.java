package com.belrorix.camerakit.internal;

/** A camera session as its holder keeps it. */
public interface SessionHandle {
}
