package com.belrorix.camerakit.internal;

import java.util.Objects;

public abstract class DisposableUtils {
    public static void addDisposable(ox3 upstreamObservable, CompositeDisposable compositeDisposable, ResultConsumer consumer) {
        Objects.requireNonNull(compositeDisposable, "composite is null");
        ChildEventHandler handler = new ChildEventHandler(compositeDisposable, consumer);
        compositeDisposable.a(handler);
        upstreamObservable.a(handler);
    }
}
