package com.belrorix.camerakit.internal;

/**
 * The decoder list could not be read.
 */
public class wd3 extends Exception {
    public wd3(Throwable cause) {
        super("Failed to query underlying media codecs", cause);
    }
}
