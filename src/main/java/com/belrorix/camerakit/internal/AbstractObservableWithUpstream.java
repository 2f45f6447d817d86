package com.belrorix.camerakit.internal;

/**
 * An operator over one upstream stream (a): subclasses subscribe their observer to it.
 */
public abstract class AbstractObservableWithUpstream extends Completable {
    public final AbstractStream a;

    public AbstractObservableWithUpstream(AbstractStream source) {
        this.a = source;
    }
}
