/*
 * Turns a lens lifecycle value into a stream of lens state. Only a Consumer1 whose lensId equals
 * the captured pair's lensId triggers a repository query for that lens, mapped through
 * QueryResultMapper and flat-mapped by LensLookupMapper toward targetLensId, with
 * LensState(targetLensId, false, 6) emitted if nothing results; every other input yields
 * EmptyEmitter.
 */
package com.belrorix.camerakit.internal;

public final class LifecycleEventMapper implements ValueMapper {
    public final ValueProvider3 lifecycleEvents;
    public final LensProvider lensRepositoryProvider;

    public LifecycleEventMapper(ValueProvider3 lifecycleEvents, LensProvider lensRepositoryProvider) {
        this.lifecycleEvents = lifecycleEvents;
        this.lensRepositoryProvider = lensRepositoryProvider;
    }

    @Override
    public final Object apply(Object lifecycle) {
        Checks.checkNotNullParameter((LensLifecycle) lifecycle, "lifecycle");
        // The lifecycleEvents field is cast to LensIdPair here, so any other ValueProvider3 fails
        // with ClassCastException.
        if (lifecycle instanceof Consumer1 && Checks.areEqual(((Consumer1) lifecycle).lensId,
                ((LensIdPair) lifecycleEvents).lensId)) {
            LensProvider lensRepositoryProvider = this.lensRepositoryProvider;
            LensIdPair lifecycleEvents = (LensIdPair) this.lifecycleEvents;
            LensId lensId = lifecycleEvents.lensId;
            LensId lensId2 = lifecycleEvents.targetLensId;
            QueryResult lensById = lensRepositoryProvider.lensRepository.query(new LensIdQuery(lensId));
            return new QueryResultSource(lensById).map(QueryResultMapper.INSTANCE)
                    .flatMap(new LensLookupMapper(lensRepositoryProvider, lensId2))
                    .defaultIfEmpty(new LensState(lensId2, false, 6));
        } else {
            return EmptyEmitter.INSTANCE;
        }
    }
}
