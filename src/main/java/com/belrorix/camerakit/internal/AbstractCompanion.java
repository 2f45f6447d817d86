package com.belrorix.camerakit.internal;

/** Base of the text input events that are objects of their own, such as the no-op event. */
public abstract class AbstractCompanion implements TextInputEvent {
}
