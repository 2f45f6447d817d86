package com.belrorix.camerakit.internal;

/** {@link SafeObservables} under the name some of its callers give it. */
public final class ObservableFactory {
    private ObservableFactory() {
    }

    public static SafeObservable create(t52 connect) {
        return SafeObservables.create(connect);
    }
}
