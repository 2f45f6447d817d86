package com.belrorix.camerakit.internal;

/**
 * An operator over one upstream stream (source): subclasses subscribe their observer to it.
 */
public abstract class ForwardingStream extends Completable {
    public final EventStream source;

    public ForwardingStream(EventStream source) {
        this.source = source;
    }
}
