package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The AtomicLong value is the outstanding request count.
 */
public abstract class AbstractSubscription extends AtomicLong implements LensGroupEmitter, Subscription2 {

        /** The subscriber or downstream. */
        public final DownstreamSubscriber downstream;

        /**
         * Holds a Disposable that manages the resource associated with one
         * subscription.
         */
        public final DisposableSlot resources;

        /**
         * @param downstream the downstream subscriber
         */
        public AbstractSubscription(DownstreamSubscriber downstream) {
            this.downstream = downstream;
            this.resources = new DisposableSlot();
        }

        @Override
        public final void request(long n) {
            // Invalid amounts are dropped; valid ones are added to the count before onRequested
            // runs.
            if (SubscriptionState.validate(n)) {
                DemandHelper.add(this, n);
                onRequested();
            }
        }

        /**
         * Called when the `request(long)` has been called with a valid positive
         * amount.
         */
        public void onRequested() {
            // default is no-op
        }

        /**
         * Called when a cancellation has been requested.
         */
        public void onCancelled() {
            // default is no-op
        }

        @Override
        public final void cancel() {
            // Resources are disposed before onCancelled runs.
            DisposableHelper.dispose((AtomicReference) resources);
            onCancelled();
        }

        /**
         * Emits the error to the downstream's onError.
         */
        public boolean fail(Throwable throwable) {
            return emitError(throwable);
        }

        /**
         * Utility method to emit an error.
         * @param throwable the throwable to signal
         * @return false if the Disposable was disposed
         */
        public final boolean emitError(Throwable throwable) {
            // After the first terminal signal the slot is disposed, so later fail or complete
            // calls return without reaching downstream.
            if (DisposableHelper.isDisposed((Disposable) resources.get())) {
                return false;
            }
            try {
                downstream.onError(throwable);
            } finally {
                DisposableHelper.dispose((AtomicReference) resources);
            }
            return true;
        }

        /**
         * Emits onComplete to the downstream.
         */
        @Override
        public void onComplete() {
            complete();
        }

        /**
         * Utility method that completes the downstream if the Disposable hasn't been disposed.
         */
        public final void complete() {
            // Same guard as emitError, so downstream sees at most one terminal signal from here.
            if (DisposableHelper.isDisposed((Disposable) resources.get())) {
                return;
            }
            try {
                downstream.onComplete();
            } finally {
                DisposableHelper.dispose((AtomicReference) resources);
            }
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder()
                .append(getClass().getSimpleName())
                .append('{')
                .append(super.toString())
                .append('}');
            return builder.toString();
        }
    }
