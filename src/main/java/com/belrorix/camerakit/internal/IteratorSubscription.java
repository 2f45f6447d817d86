/*
 * Emits an iterator's elements to a conditional subscriber, either without limit in fastPath or
 * bounded by the requested count in slowPath. Both paths call next before hasNext, so each entry
 * assumes at least one element remains. After every call into the iterator or the subscriber, they
 * re-check cancelled. Iterator exceptions and null elements become onError, and onComplete is sent
 * once hasNext returns false.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;

public final class IteratorSubscription extends BaseRangeSubscription {
    public final ConditionalSubscriber subscriber;

    public IteratorSubscription(ConditionalSubscriber subscriber, Iterator iterator) {
        super(iterator);
        this.subscriber = subscriber;
    }

    @Override
    public final void fastPath() {
        Iterator iterator = this.iterator;
        ConditionalSubscriber subscriber = this.subscriber;
        while (!this.cancelled) {
            Object next;
            try {
                // An exception from next is passed through ErrorHandler.throwIfFatal and then
                // reported to the subscriber, ending emission.
                next = iterator.next();
            } catch (Throwable error) {
                ErrorHandler.throwIfFatal(error);
                subscriber.onError(error);
                return;
            }
            if (this.cancelled) {
                break;
            }
            // A null element ends the sequence with a NullPointerException instead of being
            // forwarded.
            if (next == null) {
                subscriber.onError(new NullPointerException("Iterator.next() returned a null value"));
                return;
            }
            subscriber.tryOnNext(next);
            if (this.cancelled) {
                break;
            }
            boolean hasNext;
            try {
                hasNext = iterator.hasNext();
            } catch (Throwable error) {
                ErrorHandler.throwIfFatal(error);
                subscriber.onError(error);
                return;
            }
            if (hasNext) {
                continue;
            }
            if (this.cancelled) {
                break;
            }
            subscriber.onComplete();
            return;
        }
    }

    @Override
    public final void slowPath(long requested) {
        long emitted = 0;
        Iterator iterator = this.iterator;
        ConditionalSubscriber subscriber = this.subscriber;
        while (true) {
            // Inner loop emits until the emitted count catches up with the current request.
            while (emitted != requested) {
                if (this.cancelled) {
                    return;
                }
                Object next;
                try {
                    next = iterator.next();
                } catch (Throwable error) {
                    ErrorHandler.throwIfFatal(error);
                    subscriber.onError(error);
                    return;
                }
                if (this.cancelled) {
                    return;
                }
                if (next == null) {
                    subscriber.onError(new NullPointerException("Iterator.next() returned a null value"));
                    return;
                }
                // A tryOnNext result of false does not count against the request, so a rejected
                // element is replaced by the next one.
                boolean accepted = subscriber.tryOnNext(next);
                if (this.cancelled) {
                    return;
                }
                boolean hasNext;
                try {
                    hasNext = iterator.hasNext();
                } catch (Throwable error) {
                    ErrorHandler.throwIfFatal(error);
                    subscriber.onError(error);
                    return;
                }
                if (hasNext) {
                    if (accepted) {
                        emitted++;
                    }
                } else {
                    // Completion is skipped if hasNext ran while a cancellation arrived.
                    if (!this.cancelled) {
                        subscriber.onComplete();
                    }
                    return;
                }
            }
            // Re-check the outstanding request before giving back what was emitted.
            requested = get();
            // If more was requested meanwhile, the loop keeps emitting with the larger target;
            // otherwise the emitted count is subtracted, for example 5 requested and 5 emitted
            // leave 0 and the method returns.
            if (emitted == requested) {
                requested = addAndGet(-emitted);
                if (requested == 0) {
                    return;
                }
                // The counter reset matches the subtraction, so later requests are counted from
                // zero.
                emitted = 0;
            }
        }
    }
}
