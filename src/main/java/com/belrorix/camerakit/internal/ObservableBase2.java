package com.belrorix.camerakit.internal;

/**
 * A base of operators on a source of at most one value.
 */
public abstract class ObservableBase2 extends Completable {
    public final AbstractValueSource source;

    public ObservableBase2(AbstractValueSource source) {
        this.source = source;
    }
}
