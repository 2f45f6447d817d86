package com.belrorix.camerakit.internal;

/** Companion of ReleaseChannel. */
public final class ReleaseChannelCompanion {
}
