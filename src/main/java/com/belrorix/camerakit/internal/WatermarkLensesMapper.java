/*
 * Chooses the lens stream according to a watermark flag. When the flag is on, the held lens id is
 * queried in the repository, each result is mapped, and it goes through LensWatermarkSelector,
 * which also receives the fallback. When the flag is off, the fallback observable is returned as
 * is.
 */
package com.belrorix.camerakit.internal;

public final class WatermarkLensesMapper implements ValueMapper {
    public final WatermarkRepository repository;

    public final LensDescriptorHolder lensIdSource;

    public final Observable2 fallback;

    public WatermarkLensesMapper(final WatermarkRepository repository, final LensDescriptorHolder lensIdSource, final Observable2 fallback) {
        this.repository = repository;
        this.lensIdSource = lensIdSource;
        this.fallback = fallback;
    }

    @Override
    public final Object apply(final Object o) {
        final Boolean b = (Boolean)o;
        // The flag arrives boxed and must be non-null; unboxing in the if relies on this check.
        Preconditions.checkNotNullParameter(b, "optionalWatermarkEnabled");
        if (b) {
            // The query is rebuilt each time a true flag arrives, so every flag change gets its
            // own repository lookup.
            return this.repository.lensRepository.query(new BatchQueryCriteria(this.lensIdSource.lensId)).map(ValueProvider4.INSTANCE).flatMap(new LensWatermarkSelector(this.fallback, this.lensIdSource));
        }
        return this.fallback;
    }
}
