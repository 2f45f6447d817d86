/*
 * An Action whose run does nothing, for places that require one.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public final class NoOpAction implements Action {
    @Override
    public void run() {
    }
}
