package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Where tagged loggers register the name path of their tag.
 */
public final class LogRouter {
    public static final NamePathFactory sink = NamePathFactory.ROOT;

    private LogRouter() {
    }
}
