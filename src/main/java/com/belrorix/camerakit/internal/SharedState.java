package com.belrorix.camerakit.internal;

/** The shared state. */
public final class SharedState {
}
