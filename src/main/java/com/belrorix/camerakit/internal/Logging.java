package com.belrorix.camerakit.internal;

/** The camera kit's logger under the name the remote API handler gives it. */
public final class Logging {
    public static final Logger3 LOGGER = Logger3.INSTANCE;

    private Logging() {
    }
}
