package com.belrorix.camerakit.internal;

/**
 * Checked exception whose message embeds the format's toString.
 */
public final class UnhandledFormatException extends Exception {
    public UnhandledFormatException(FormatDescription privateFormat) {
        super("Unhandled format: " + privateFormat);
    }
}
