/*
 * Sits between a single-value source and its downstream. It passes the subscription and errors
 * straight on and changes only the success value.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

/**
 * Passes the mapped value of a single-value source on; a mapper failure becomes the error.
 */
public class MapObserver implements Subscriber2 {
    public final Subscriber5 downstream;
    public final ValueMapper mapper;

    public MapObserver(Subscriber5 downstream, ValueMapper mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.downstream.onSubscribe(disposable);
    }

    @Override
    public void onSuccess(Object value) {
        Object mapped;
        try {
            // A null from the mapper becomes a NullPointerException with this message, so it
            // reaches downstream by the same error path as a thrown mapper exception.
            mapped = Objects.requireNonNull(this.mapper.apply(value), "The mapper function returned a null value.");
        } catch (Throwable error) {
            ErrorHandler.throwIfFatal(error);
            onError(error);
            return;
        }
        this.downstream.onSuccess(mapped);
    }

    @Override
    public void onError(Throwable error) {
        this.downstream.onError(error);
    }
}
