package com.belrorix.camerakit.internal;

/**
 * Takes the gestures that the lens does not block. Its callers ask nothing of it yet: for pinch
 * gestures it takes no action.
 */
public interface FallbackGestureHandler {
}
