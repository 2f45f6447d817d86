package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A subject ({@link kv3}) that holds the latest value it took: an observer gets that value as it
 * subscribes, then each later one.
 */
public final class LensSubject extends kv3 {
    public final AtomicReference latest = new AtomicReference();

    public static LensSubject create() {
        return new LensSubject();
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        synchronized (this) {
            super.subscribeActual(observer);
            Object current = latest.get();
            if (current == null) {
                return;
            }
            for (ResourceObserver inner : (ResourceObserver[]) observers.get()) {
                if (inner.downstream == observer && !inner.p()) {
                    observer.onNext(current);
                }
            }
        }
    }

    @Override
    public void onNext(Object value) {
        synchronized (this) {
            latest.set(value);
            super.onNext(value);
        }
    }
}
