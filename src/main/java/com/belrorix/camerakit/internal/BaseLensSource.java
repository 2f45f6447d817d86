package com.belrorix.camerakit.internal;

/**
 * A lens source resolved from a bridge; the bridge says where the source leads.
 */
public abstract class BaseLensSource {
    public final AbstractBridge bridge;

    public BaseLensSource(AbstractBridge bridge) {
        this.bridge = bridge;
    }
}
