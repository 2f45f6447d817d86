package com.belrorix.camerakit.internal;

/** Base of the events of the on-screen keyboard that a lens asked for. */
public abstract class KeyboardUiEvent {
}
