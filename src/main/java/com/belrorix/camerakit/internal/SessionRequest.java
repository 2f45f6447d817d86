package com.belrorix.camerakit.internal;

/** A request an operation on the lens core session handles. */
public interface SessionRequest {
}
