/*
 * Maps each incoming value to a single that first runs a LensControllerAction for the held
 * controller on the controller's fallback scheduler. Once that action finishes, the single emits
 * the same value, so downstream work waits for the action.
 */
package com.belrorix.camerakit.internal;

public final class CacheFetchMapper implements ValueMapper {
    public final Object source;

    public final DefaultLensController config;

    public CacheFetchMapper(final Object source, final DefaultLensController config) {
        this.source = source;
        this.config = config;
    }

    @Override
    public final Object apply(final Object value) {
        // A null value is rejected here, before any action is scheduled.
        Preconditions.checkNotNullParameter(value, "");
        // toSingleDefault makes the result emit the original value only after the action
        // completes, and an error in the action reaches the subscriber instead of the value.
        return ObservableSource.fromAction(new LensControllerAction(this.config))
                .subscribeOn(((SchedulersModule) this.config.qualifiedSchedulers).fallbackScheduler)
                .toSingleDefault(value);
    }
}
