package com.belrorix.camerakit.internal;

/**
 * Marks the preview event that starts a preview: the timeouts that follow it count from zero at
 * once instead of waiting.
 */
public interface StartEvent {
}
