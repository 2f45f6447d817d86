package com.belrorix.camerakit.internal;

/** The camera kit's logger ({@link Logger2}) under the name the config providers give it. */
public interface Logger {
    void debug(String tag, String message);
}
