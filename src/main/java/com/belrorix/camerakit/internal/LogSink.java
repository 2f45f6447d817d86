package com.belrorix.camerakit.internal;

/** The camera kit's logger ({@link Logger2}) under the name the cached config provider gives it. */
public interface LogSink {
    void debug(String tag, String message);
}
