package com.belrorix.camerakit.internal;

/**
 * The base of fusing observers ({@link FuseableObserverBase}) under the name its users give it,
 * taking the downstream as an {@link Observer}.
 */
public abstract class BasicFuseableObserver extends FuseableObserverBase {
    public BasicFuseableObserver(Observer downstream) {
        super(Observers.asItemObserver(downstream));
    }
}
