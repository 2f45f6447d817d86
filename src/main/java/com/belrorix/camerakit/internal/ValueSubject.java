package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A subject ({@link PublishSubject}) that holds the latest value it took: an observer gets that value as it
 * subscribes, then each later one. One made with a starting value holds it once prepared.
 */
public class ValueSubject extends PublishSubject {
    public final AtomicReference latest = new AtomicReference();
    private final Object initialValue;

    public ValueSubject() {
        this(null);
    }

    public ValueSubject(Object initialValue) {
        this.initialValue = initialValue;
    }

    public static ValueSubject createDefault(Object initialValue) {
        Preconditions.checkNotNull(initialValue, "defaultValue is null");
        ValueSubject subject = new ValueSubject(initialValue);
        subject.prepare();
        return subject;
    }

    /** Holds the starting value. */
    public void prepare() {
        latest.lazySet(initialValue);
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
