/*
 * Holds the error that ended preparing; its string form is PrepareError(error).
 */
package com.belrorix.camerakit.support.media.recording.internal;

public final class PrepareErrorState {
    public final Throwable error;

    public PrepareErrorState(Throwable error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "PrepareError(" + error + ')';
    }
}
