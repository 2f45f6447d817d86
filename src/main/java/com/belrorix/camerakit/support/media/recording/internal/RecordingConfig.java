/*
 * Holds the options flags that a recording session is configured with.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public final class RecordingConfig {
    public final Options options;

    public RecordingConfig(Options options) {
        this.options = options;
    }
}
