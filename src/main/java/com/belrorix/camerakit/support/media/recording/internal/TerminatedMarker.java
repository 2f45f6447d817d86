package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Stands in an error holder once its errors were delivered.
 */
public final class TerminatedMarker extends Throwable {
    public TerminatedMarker() {
        super("No further exceptions", null, false, false);
    }
}
