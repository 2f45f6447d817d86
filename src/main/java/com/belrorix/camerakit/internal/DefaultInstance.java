package com.belrorix.camerakit.internal;

/** The default instance that the provider hands out. */
public final class DefaultInstance {
}
