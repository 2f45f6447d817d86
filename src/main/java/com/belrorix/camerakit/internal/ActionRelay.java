package com.belrorix.camerakit.internal;

/** A stream that is fed by hand: each value given to accept goes to its observers. */
public abstract class ActionRelay extends Completable {
    public abstract void accept(Object value);
}
