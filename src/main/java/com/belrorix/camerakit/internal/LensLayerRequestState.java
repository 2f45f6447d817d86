package com.belrorix.camerakit.internal;

/**
 * A request for one lens layer, keyed by the lens id; subclasses say which request it holds.
 */
public abstract class LensLayerRequestState {
    public final LensId id;

    public LensLayerRequestState(LensId id) {
        this.id = id;
    }

    public abstract LensSession getRequest();
}
