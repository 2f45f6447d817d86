package com.belrorix.camerakit.internal;

/** The shared instance. */
public final class SharedInstance {
}
