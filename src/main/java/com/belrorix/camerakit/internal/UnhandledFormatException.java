/*
 * Checked exception whose message is "Unhandled format: " followed by the given audio format's
 * string form.
 */
package com.belrorix.camerakit.internal;

import androidx.media3.common.audio.AudioProcessor;

public final class UnhandledFormatException extends Exception {
    public UnhandledFormatException(AudioProcessor.AudioFormat privateFormat) {
        super("Unhandled format: " + privateFormat);
    }
}
