/*
 * Maps a turned-on lens to a stream of lens entries that are queried by its key.
 */
package com.belrorix.camerakit.internal;

public final class LensSearchMapper implements ValueMapper {
    public final LensProvider lensRepository;
    public final FilterSubscribeOperator scheduler;

    public LensSearchMapper(LensProvider lensProvider, FilterSubscribeOperator filterSubscribeOperator) {
        this.lensRepository = lensProvider;
        this.scheduler = filterSubscribeOperator;
    }

    @Override
    public final Object apply(Object obj) {
        TurnedOnLens turnedOn = (TurnedOnLens) obj;
        Preconditions.checkNotNull(turnedOn, "turnedOn");
        // Queries the config repository by the lens key, maps the result list and then each entry,
        // debounces by 300 on the fallback scheduler, and wraps the stream with a predicate built
        // from the turned-on lens.
        return new QueryObservable(this.lensRepository.configRepository.query(new BatchQueryCriteria(turnedOn.key))).map(LensListMapper.INSTANCE).map(new LensEntryMapper(this.lensRepository)).debounce(300L, ((SchedulersModule) this.lensRepository.provider).fallbackScheduler).compose(this.scheduler.wrap(new TurnedOffLensPredicate(turnedOn)));
    }
}
