package com.belrorix.camerakit.internal;

/**
 * An operator over one upstream stream (a): subclasses subscribe their observer to it.
 */
public abstract class AbstractObservableWithUpstream extends Completable {
    public final er3 a;

    public AbstractObservableWithUpstream(er3 source) {
        this.a = source;
    }
}
