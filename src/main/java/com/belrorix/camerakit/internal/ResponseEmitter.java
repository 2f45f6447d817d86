package com.belrorix.camerakit.internal;

/** The emitter a web socket request's responses go to, as StyledModifierNode takes it. */
public interface ResponseEmitter {
}
