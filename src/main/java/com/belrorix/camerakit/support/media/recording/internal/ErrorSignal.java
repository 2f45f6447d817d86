/*
 * Error signal; the message is null-checked, but only the throwable reaches the base.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public final class ErrorSignal extends RecorderSignal {

    public ErrorSignal(String str, Throwable th) {
        super(th, 0);
        th.getClass();
        str.getClass();
    }
}
