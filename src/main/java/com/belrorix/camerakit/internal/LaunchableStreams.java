package com.belrorix.camerakit.internal;

import kotlin.Unit;

/**
 * Streams over {@link Launchable}s: each subscriber launches it once, gets what stops it as its
 * disposable, and then one Unit item.
 */
public abstract class LaunchableStreams {
    public static Observable createObservable(Launchable launchable) {
        Preconditions.checkNotNullParameter(launchable, "launchable");
        return new Observable() {
            @Override
            public void subscribeActual(Subscriber5 observer) {
                Disposable launched = launchable.launch();
                observer.onSubscribe(launched);
                if (!launched.isDisposed()) {
                    observer.onNext(Unit.INSTANCE);
                }
            }
        };
    }
}
