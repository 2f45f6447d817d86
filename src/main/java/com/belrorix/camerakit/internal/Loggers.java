package com.belrorix.camerakit.internal;

/**
 * The camera kit's logger, as the legal prompt screens read it.
 */
public final class Loggers {
    public static final Logger2 instance = Logger3.INSTANCE;

    private Loggers() {
    }
}
