/*
 * A Runnable whose run does nothing, usable wherever an action is required.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public final class EmptyAction implements Runnable {
    @Override
    public final void run() {
    }
}
