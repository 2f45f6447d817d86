/*
 * Removes one subscriber's disposable from the owner's handles list when a value is requested, and
 * returns Unit.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

public final class UnsubscribeCallable
        implements ValueProvider5 {
    public final CacheOwner owner;
    public final ManualReleaseDisposable subscriber;
    public UnsubscribeCallable(CacheOwner owner,
            ManualReleaseDisposable subscriber) {
        super();
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public Object getValue2() {
        // List.remove takes out only the first equal entry and does nothing when the handle is
        // absent.
        owner.handles.remove(
                subscriber);
        return Unit.INSTANCE;
    }
}
