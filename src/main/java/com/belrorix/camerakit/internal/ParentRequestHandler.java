package com.belrorix.camerakit.internal;

import kotlin.Lazy;

/**
 * A URI handler that comes before another in the chain; its responses (made on first use, null
 * for none) are merged into the next one's.
 */
public abstract class ParentRequestHandler implements LifecycleListener {
    public final Lazy responses;

    protected ParentRequestHandler(Lazy responses) {
        this.responses = responses;
    }
}
