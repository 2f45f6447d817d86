package com.belrorix.camerakit.internal;

/**
 * The session source a media session has when none was chosen.
 */
public final class DefaultMediaSource implements SessionSource {
    public static final DefaultMediaSource INSTANCE = new DefaultMediaSource();

    private DefaultMediaSource() {
    }

    @Override
    public String toString() {
        return "Default";
    }
}
