package com.belrorix.camerakit.internal;

/**
 * An event about the text a lens edits; each kind of change is a subclass.
 */
public abstract class TextEvent {
}
