/*
 * Adapts a ReactiveSource to QueryResult. Each subscription subscribes upstream with the observer
 * wrapped in a new ObservableDelegateObserver.
 */
package com.belrorix.camerakit.internal;

public final class ObservableDelegate extends QueryResult {

    public final ReactiveSource upstream;

    public ObservableDelegate(ReactiveSource observable) {
        upstream = observable;
    }

    @Override
    public final void subscribeActual(Subscriber observer) {
        upstream.subscribe(new ObservableDelegateObserver(observer));
    }
}
