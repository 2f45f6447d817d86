/*
 * Lets callers observe filter statistics taken from a lens core stream. The stream is mapped
 * through a FilterStatisticMapper built on this object, given the fallback scheduler and passed
 * through FilterStatisticFilter, and each remaining value is handed to the caller's consumer. The
 * returned Closeable ends that subscription. When a CompositeDisposable was supplied, the
 * subscription is also added to it. The request interval and its unit are kept on this object,
 * which the mapper receives.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.FilterStatistic;

import java.io.Closeable;
import java.util.concurrent.TimeUnit;

public final class FilterStatisticObserver implements FilterStatistic.Monitor {
    private final AbstractStream observableLensCore;
    final LensScheduler qualifiedSchedulers;
    private final CompositeDisposable disposeOnClose;

    /**
     * Read together with the unit field below; the mask constructor can replace it with 500.
     */
    final long filterStatisticRequestInterval;

    final TimeUnit filterStatisticRequestIntervalTimeUnit;

    public FilterStatisticObserver(
            AbstractStream observableLensCore,
            LensScheduler qualifiedSchedulers,
            CompositeDisposable disposeOnClose,
            long filterStatisticRequestInterval,
            TimeUnit filterStatisticRequestIntervalTimeUnit) {
        en2.d(observableLensCore, "observableLensCore");
        en2.d(qualifiedSchedulers, "qualifiedSchedulers");
        en2.d(disposeOnClose, "disposeOnClose");
        en2.d(filterStatisticRequestIntervalTimeUnit, "filterStatisticRequestIntervalTimeUnit");
        this.observableLensCore = observableLensCore;
        this.qualifiedSchedulers = qualifiedSchedulers;
        this.disposeOnClose = disposeOnClose;
        this.filterStatisticRequestInterval = filterStatisticRequestInterval;
        this.filterStatisticRequestIntervalTimeUnit = filterStatisticRequestIntervalTimeUnit;
    }

    // Bits 8 and 0x10 of the mask select the default interval (500) and unit (milliseconds).
    public FilterStatisticObserver(
            AbstractStream observableLensCore,
            LensScheduler qualifiedSchedulers,
            CompositeDisposable disposeOnClose,
            long filterStatisticRequestInterval,
            TimeUnit filterStatisticRequestIntervalTimeUnit,
            int defaultsMask,
            DefaultsMarker marker) {
        // Mask 0x18 applies both defaults and gives 500 ms whatever was passed. Mask 8 replaces
        // only the interval with 500 and keeps the passed unit.
        this(observableLensCore, qualifiedSchedulers, disposeOnClose,
                (defaultsMask & 8) != 0 ? 500L : filterStatisticRequestInterval,
                (defaultsMask & 0x10) != 0 ? TimeUnit.MILLISECONDS : filterStatisticRequestIntervalTimeUnit);
    }

    @Override
    public Closeable observe(Consumer<FilterStatistic> onFilterTurnedOff) {
        en2.d(onFilterTurnedOff, "onFilterTurnedOff");
        // A value reaches the consumer only after it has gone through the mapper and then
        // FilterStatisticFilter.
        AbstractStream observable = observableLensCore
                .j(new FilterStatisticMapper(this))
                .a(((SchedulersModule) qualifiedSchedulers).fallbackScheduler)
                .g(FilterStatisticFilter.INSTANCE);
        // Casts each emitted value to FilterStatistic before passing it to the caller's consumer.
        ResultConsumer resultConsumer = result -> onFilterTurnedOff.accept((FilterStatistic) result);
        CompositeDisposable disposeOnClose = this.disposeOnClose;
        // With a composite, the subscription is created through it. Without one, the default error
        // and complete handlers are used.
        if (disposeOnClose != null) {
            return DisposableCloseables.asCloseable(observable.a(resultConsumer, disposeOnClose));
        } else {
            return DisposableCloseables.asCloseable(
                    observable.a(resultConsumer, RequestPriority.DEFAULT_ERROR, RequestPriority.DEFAULT_COMPLETE));
        }
    }
}
