/*
 * Folds source events into a state that starts from a seed. The seed is fetched anew for every
 * subscription, so each subscriber starts from its own seed, and the folding itself is done by
 * SeededScanObserver with mapper.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

/**
 * An observable that folds source events into a state,
 * starting from a supplied seed.
 */
public final class SeededObservable extends UpstreamOperator {

    public final BinaryOperation mapper;
    public final ConstantSupplier seedSource;

    public SeededObservable(final EventStream source,
                            final ConstantSupplier seedSource,
                            final BinaryOperation mapper) {
        super(source);
        this.mapper = mapper;
        this.seedSource = seedSource;
    }

    @Override
    public final void subscribeActual(final Subscriber5 downstream) {
        final Object seed;
        try {
            seed = seedSource.getValue2();
            // A null seed throws here and is handled by the catch block below.
            Objects.requireNonNull(seed, "The seed supplied is null");
        } catch (final Throwable error) {
            ErrorHandler.throwIfFatal(error);
            // The downstream gets onSubscribe before onError, keeping the signal order. source is
            // never subscribed in this case.
            downstream.onSubscribe(EmptyQueue.INSTANCE);
            downstream.onError(error);
            return;
        }
        source.subscribe(new SeededScanObserver(downstream, mapper, seed));
    }
}
