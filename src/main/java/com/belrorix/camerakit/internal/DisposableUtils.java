package com.belrorix.camerakit.internal;

import java.util.Objects;

public abstract class DisposableUtils {
    /**
     * A group of its own holding subscriptions, added to parent: disposing parent disposes the
     * group and with it the subscriptions; a disposed parent disposes it at once.
     */
    public static DisposableGroup compose(CompositeDisposable parent, StreamSubscription... subscriptions) {
        DisposableGroup group = new DisposableGroup();
        group.addAll(subscriptions);
        parent.add(group);
        return group;
    }

    public static void addDisposable(ObservableFromUnsafeSource upstreamObservable, CompositeDisposable compositeDisposable, ResultConsumer consumer) {
        Objects.requireNonNull(compositeDisposable, "composite is null");
        ChildEventHandler handler = new ChildEventHandler(compositeDisposable, consumer);
        compositeDisposable.a(handler);
        upstreamObservable.a(handler);
    }
}
