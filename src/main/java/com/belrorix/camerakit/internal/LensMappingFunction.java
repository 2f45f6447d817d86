/*
 * Maps a lens descriptor to a stream derived from that lens's settings, which it observes through
 * the repository's lensSettings.
 */
package com.belrorix.camerakit.internal;

public final class LensMappingFunction implements ValueMapper {
    public final LensCoreComponent lensRepository;
    public final WorkScheduler scheduler;

    public LensMappingFunction(LensCoreComponent lensCoreComponent, WorkScheduler scheduler) {
        this.lensRepository = lensCoreComponent;
        this.scheduler = scheduler;
    }

    @Override
    public final Object apply(Object obj) {
        LensDescriptor2 it = (LensDescriptor2) obj;
        Preconditions.checkNotNullParameter(it, "lens");
        // The settings are mapped, passed through distinct, timestamped against the repository and
        // moved onto the scheduler, then flattened, so only the last mapping comes after
        // observeOn.
        return ((ObservableStream) lensRepository.lensSettings.observe(it)).map(LensSettingsMapper.INSTANCE).distinct().map(new BooleanTimestamper(lensRepository)).observeOn(this.scheduler).map(IterableFlattener.INSTANCE);
    }
}
