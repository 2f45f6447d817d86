package com.belrorix.camerakit.internal;

/**
 * Receives the text events of a lens text input ({@link UpdateText} as the user types).
 */
public interface TextEventListener {
    void onEvent(TextEvent event);
}
