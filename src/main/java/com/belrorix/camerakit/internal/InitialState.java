package com.belrorix.camerakit.internal;

/**
 * The state a lens core starts in, before the core has raised anything: it maps to no events.
 */
public final class InitialState {
    public static final InitialState INSTANCE = new InitialState();

    private InitialState() {
    }

    @Override
    public String toString() {
        return "InitialState";
    }
}
