package com.belrorix.camerakit.internal;

/** A camera kit type that the first commit names only in the hubs' casts; nothing in the build makes one. */
public interface pe3 {
}
