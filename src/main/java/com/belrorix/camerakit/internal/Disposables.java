/*
 * Lets a plain disposable be used where a StreamSubscription is expected. The wrapper passes
 * dispose and isDisposed to the disposable it holds, and it acts as a queue that is always empty.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The {@link DisposableHelper} operations under another name, and of(), which lets a disposable
 * stand for a disposable under any of the names its users give it.
 */
public final class Disposables extends DisposableHelper {
    private Disposables() {
    }

    public static StreamSubscription of(Disposable disposable) {
        // Null and anything that is already a StreamSubscription come back unchanged. So of(null)
        // returns null, and passing in a value that is already wrapped adds no further layer.
        if (disposable == null || disposable instanceof StreamSubscription) {
            return (StreamSubscription) disposable;
        }
        return new Adapter(disposable);
    }

    static final class Adapter implements ScheduledDisposable {
        final Disposable delegate;

        Adapter(Disposable delegate) {
            this.delegate = delegate;
        }

        @Override
        public void dispose() {
            this.delegate.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.delegate.isDisposed();
        }

        /**
         * The queue side holds nothing: poll gives null, isEmpty gives true, clear does nothing
         * and offer throws. Only the disposal calls do anything.
         */
        @Override
        public Object poll() {
            return null;
        }

        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public void clear() {
        }

        @Override
        public boolean offer(Object value) {
            throw new UnsupportedOperationException("Should not be called!");
        }

        @Override
        public String toString() {
            return this.delegate.toString();
        }
    }
}
