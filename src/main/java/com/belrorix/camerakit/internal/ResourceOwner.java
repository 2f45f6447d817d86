package com.belrorix.camerakit.internal;

/** Owns the closeable resources it counts. */
public interface ResourceOwner {
}
