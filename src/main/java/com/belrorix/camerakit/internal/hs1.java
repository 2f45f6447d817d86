package com.belrorix.camerakit.internal;

/**
 * {@link ExceptionHelper} under its short name: a is its TERMINATED marker.
 */
public final class hs1 {
    public static final gs1 a = ExceptionHelper.TERMINATED;

    private hs1() {
    }
}
