package com.belrorix.camerakit.internal;

/**
 * Cancels the work it was made for.
 */
public interface CancelAction {
    void cancel();
}
