package com.belrorix.camerakit.internal;

/**
 * Connects an {@link AudioFocusManager} to the player it adjusts: volume changes for focus go to
 * the owner's audio renderers.
 */
public final class RendererEventForwarder {
    public final TrackHandle owner;

    public RendererEventForwarder(TrackHandle owner) {
        this.owner = owner;
    }
}
