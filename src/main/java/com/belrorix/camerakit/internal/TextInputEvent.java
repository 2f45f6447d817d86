package com.belrorix.camerakit.internal;

/** An event of a lens's text input. */
public interface TextInputEvent {
}
