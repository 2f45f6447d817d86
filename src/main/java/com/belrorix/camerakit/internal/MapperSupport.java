/*
 * Fast paths for flat-mapping sources that can supply their value right away. When the supplier is
 * a Provider3, its value is read at once and passed through the mapper, and the observer gets the
 * error, completion or inner source directly. In that case the method returns true; otherwise it
 * returns false and the caller must subscribe the normal way.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public abstract class MapperSupport {
    public static boolean tryFlatMapSingle(final Object supplier, final ValueMapper mapper, final Subscriber5 observer) {
        if (!(supplier instanceof Provider3)) {
            return false;
        }
        final Provider3 callable = (Provider3)supplier;
        CompletionListener source;
        Object o;
        try {
            // A null value from the supplier means nothing to map, and the observer just
            // completes.
            final Object value = callable.get();
            if (value != null) {
                o = mapper.apply(value);
                Objects.requireNonNull(o, "The mapper returned a null SingleSource");
                source = (CompletionListener)o;
            }
            else {
                source = null;
            }
        }
        catch (final Throwable t) {
            // Fatal errors are rethrown by throwIfFatal; others are delivered after an
            // onSubscribe, as the observer protocol requires.
            ErrorHandler.throwIfFatal(t);
            observer.onSubscribe(EmptyQueue.INSTANCE);
            observer.onError(t);
            return true;
        }
        if (source == null) {
            observer.onSubscribe(EmptyQueue.INSTANCE);
            observer.onComplete();
            return true;
        }
        // The mapped source receives a SingleToObserverAdapter wrapping the observer, which
        // connects the inner result to the downstream.
        source.onSubscribe(new SingleToObserverAdapter(observer));
        return true;
    }

    public static boolean tryFlatMapCompletable(final Object supplier, final ValueMapper mapper, final CompletableObserver observer) {
        if (!(supplier instanceof Provider3)) {
            return false;
        }
        final Provider3 callable = (Provider3)supplier;
        CompletionSource source;
        Object o;
        try {
            // Same steps as tryFlatMapSingle, but the mapper must return a CompletionSource, which
            // then subscribes the observer directly.
            final Object value = callable.get();
            if (value != null) {
                o = mapper.apply(value);
                Objects.requireNonNull(o, "The mapper returned a null CompletableSource");
                source = (CompletionSource)o;
            }
            else {
                source = null;
            }
        }
        catch (final Throwable t) {
            ErrorHandler.throwIfFatal(t);
            observer.onSubscribe(EmptyQueue.INSTANCE);
            observer.onError(t);
            return true;
        }
        if (source == null) {
            observer.onSubscribe(EmptyQueue.INSTANCE);
            observer.onComplete();
            return true;
        }
        source.subscribe(observer);
        return true;
    }
}
