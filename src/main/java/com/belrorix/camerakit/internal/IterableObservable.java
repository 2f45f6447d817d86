/*
 * Emits each element of an Iterable to a subscriber and hands the element loop to IteratorEmitter.
 * If iterator() or the first hasNext() throws, the subscriber gets onSubscribe with
 * EmptyQueue.INSTANCE and then onError. An empty iterable gets the same onSubscribe followed by
 * onComplete.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;

public final class IterableObservable extends EventStream {
    public final Iterable source;

    public IterableObservable(Iterable iterable) {
        this.source = iterable;
    }

    @Override
    public final void subscribeActual(Subscriber5 subscriber) {
        Iterator iterator;
        try {
            iterator = this.source.iterator();
        } catch (Throwable error) {
            ErrorHandler.throwIfFatal(error);
            // onSubscribe must come before onError, so a stand-alone EmptyQueue.INSTANCE is handed
            // over when there is no emitter yet.
            subscriber.onSubscribe(EmptyQueue.INSTANCE);
            subscriber.onError(error);
            return;
        }
        boolean hasNext;
        try {
            hasNext = iterator.hasNext();
        } catch (Throwable error) {
            ErrorHandler.throwIfFatal(error);
            subscriber.onSubscribe(EmptyQueue.INSTANCE);
            subscriber.onError(error);
            return;
        }
        if (!hasNext) {
            subscriber.onSubscribe(EmptyQueue.INSTANCE);
            subscriber.onComplete();
            return;
        }
        IteratorEmitter emitter = new IteratorEmitter(subscriber, iterator);
        subscriber.onSubscribe(emitter);
        // The subscriber may dispose the emitter during onSubscribe, in which case no element is
        // pulled and run is skipped.
        if (emitter.disposed) {
            return;
        }
        emitter.run();
    }
}
