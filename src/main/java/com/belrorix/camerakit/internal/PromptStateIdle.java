package com.belrorix.camerakit.internal;

/**
 * The system {@link LensClock} that lens sessions, renderers and publishers take by default.
 */
public final class PromptStateIdle extends LensClock {
    public static final PromptStateIdle INSTANCE = new PromptStateIdle();

    private PromptStateIdle() {
    }
}
