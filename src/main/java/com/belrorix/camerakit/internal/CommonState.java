package com.belrorix.camerakit.internal;

/** The shared common state. */
public final class CommonState {
}
