package com.belrorix.camerakit.internal;

/**
 * Maps each lens core to the usages of the lenses turned on in it: every turned-on state starts
 * one usage stream (see {@link LensStateMapper}), which ends when the stop signal fires.
 */
public final class SwipeSourceMapper implements ValueMapper {
    public final CalendarScheduler owner;
    public final MessageProvider stopSignal;

    public SwipeSourceMapper(CalendarScheduler owner, MessageProvider stopSignal) {
        this.owner = owner;
        this.stopSignal = stopSignal;
    }

    @Override
    public final Object apply(Object value) {
        LensContext2 lensCore = (LensContext2) value;
        Preconditions.checkNotNull(lensCore, "lensCore");
        return lensCore.observeState().ofType(TurnedOnLens.class)
                .flatMap(new LensStateMapper(this.owner, lensCore, this.stopSignal));
    }
}
