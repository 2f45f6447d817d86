package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.List;

/**
 * Maps a lens the {@link LensCoreComponent} was asked to apply ({@link WithLensState}) to the
 * stream that tracks and reports that lens being applied (through LensCoreMapper and
 * LensAppliedReporter, which are not in the build yet). Nothing constructs a
 * LensCoreComponent, so nothing reaches apply for one.
 * Made for a {@link DefaultLensProcessor}'s observe, it maps each lens core to the processor
 * events of its states: a lens turned on is looked up in the main lens repository and becomes
 * Applied, the processor going idle becomes Idle; other states give nothing.
 */
public final class LensEventMapper implements ValueMapper {
    public final LensCoreComponent component;

    public final DefaultLensProcessor processor;

    public LensEventMapper(DefaultLensProcessor processor) {
        this.component = null;
        this.processor = processor;
    }

    public LensEventMapper(LensCoreComponent component) {
        this.processor = null;
        this.component = component;
    }

    @Override
    public final Object apply(Object value) {
        if (this.processor != null) {
            LensContext2 lensCore = (LensContext2) value;
            Preconditions.checkNotNullParameter(lensCore, "lensCore");
            return lensCore.observeState().switchMap(new ValueMapper() {
                @Override
                public Object apply(Object state) {
                    return processorEvents(state);
                }
            });
        }
        throw new UnsupportedOperationException("LensEventMapper: applied-lens tracking of " + value);
    }

    /** The processor events one lens core state gives. */
    public final AbstractStream processorEvents(Object state) {
        if (state instanceof TurnedOnLens) {
            LensId lensId = ((TurnedOnLens) state).lensId;
            return this.processor.mainLensRepository.<AbstractStream>query(new BatchQueryCriteria(lensId))
                    .filter(NonEmptyListPredicate.INSTANCE)
                    .take(1L)
                    .map(new ValueMapper() {
                        @Override
                        public Object apply(Object lenses) {
                            return new LensesComponent.Processor.Event.Applied(
                                    (LensesComponent.Lens) ListSorter.first((List) lenses));
                        }
                    });
        }
        if (state instanceof ProcessorIdleStatus) {
            return AbstractStream.just(state).map(IdleEventMapper.INSTANCE);
        }
        return AbstractStream.empty();
    }
}
