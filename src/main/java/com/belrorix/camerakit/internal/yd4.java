package com.belrorix.camerakit.internal;

/** A camera kit type that the first commit names only as a cast in unnamed.GameActionTransaction; nothing in the build makes one. */
public interface yd4 {
}
