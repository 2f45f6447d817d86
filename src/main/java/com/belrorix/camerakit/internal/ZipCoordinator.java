package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Waits for the value of every zipped single-value source and then passes the zipper's result
 * on. The count is the number of sources still pending; the first error disposes the others.
 */
public final class ZipCoordinator extends AtomicInteger implements StreamSubscription {
    public final Subscriber5 downstream;
    public final ValueMapper zipper;
    public final ZipInnerSubscriber[] observers;
    public Object[] values;

    public ZipCoordinator(Subscriber5 downstream, int count, ValueMapper zipper) {
        super(count);
        this.downstream = downstream;
        this.zipper = zipper;
        ZipInnerSubscriber[] observers = new ZipInnerSubscriber[count];
        for (int i = 0; i < count; i++) {
            observers[i] = new ZipInnerSubscriber(this, i);
        }
        this.observers = observers;
        this.values = new Object[count];
    }

    @Override
    public void dispose() {
        if (getAndSet(0) > 0) {
            for (ZipInnerSubscriber observer : this.observers) {
                DisposableHelper.dispose(observer);
            }
            this.values = null;
        }
    }

    @Override
    public boolean isDisposed() {
        return get() <= 0;
    }
}
