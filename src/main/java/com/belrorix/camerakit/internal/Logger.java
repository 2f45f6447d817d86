package com.belrorix.camerakit.internal;

/** The camera kit's logger ({@link Logger2}) under the name the config providers give it. */
public interface Logger {
    /** The camera kit's one logger ({@link Logger3}). */
    Logger3 INSTANCE = Logger3.INSTANCE;

    void debug(String tag, String message);
}
