/*
 * Stateless mapper that turns a LensContext2 into its state stream with repeats dropped, keeps
 * only the states ActiveStateFilter accepts, casts them to Callable2 and maps them through
 * UnitStateMapper.
 */
package com.belrorix.camerakit.internal;

public final class DataEventMapper implements ValueMapper {

    public static final DataEventMapper INSTANCE = new DataEventMapper();

    @Override
    public final Object apply(Object o) {
        LensContext2 lensContext = (LensContext2) o;
        Preconditions.checkNotNullParameter(lensContext, "it");
        return lensContext.observeState()
            .distinctUntilChanged()
            .filter(ActiveStateFilter.INSTANCE)
            .cast(Callable2.class)
            .map(UnitStateMapper.INSTANCE);
    }
}
