/*
 * Chains the incoming stream with the lenses stream using andThen. Lens items are passed through
 * the lens filter and then the lens mapper before they reach subscribers.
 */
package com.belrorix.camerakit.internal;

public final class LensStreamTransformer implements StreamTransformer {

    public final EventStream lensesObservable;

    public LensStreamTransformer(EventStream lensesObservable) {
        this.lensesObservable = lensesObservable;
    }

    @Override
    public final StreamSource transform(
        EventStream domainEntities
    ) {
        return domainEntities
            .andThen(lensesObservable.filter(LensFilter.INSTANCE).map(LensMapper.INSTANCE)
            );
    }
}
