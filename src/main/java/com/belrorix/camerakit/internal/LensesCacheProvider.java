/*
 * Provides a StreamHolder whose stream combines the latest values of three projections of one
 * Component's observe stream, joined by AdjustmentsMapper3. Each get() call reads the supplier
 * again and builds a new holder.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class LensesCacheProvider implements Provider {
    public final ConfigSupplier cacheSupplier;

    public LensesCacheProvider(ConfigSupplier obj) {
        this.cacheSupplier = obj;
    }

    @Override
    public final Object get() {
        Component obj = (Component) this.cacheSupplier.get();
        // observe is called three times, so each projection has its own underlying stream, and the
        // combined stream emits only after each has produced a value.
        EventStream combined = EventStream.combineLatest(new StreamSourceAdapter(obj.observe(LazyKeyFallback.DEFAULT).map(LensAdjustmentsComponentHolder.FIRST_PROJECTION)), new StreamSourceAdapter(obj.observe(LazyKeyFallback.DEFAULT).map(LensAdjustmentsComponentHolder.SECOND_PROJECTION)), new StreamSourceAdapter(obj.observe(LazyKeyFallback.DEFAULT).map(LensAdjustmentsComponentHolder.THIRD_PROJECTION)), new AdjustmentsMapper3());
        ArgumentChecks.checkNonNegative(16, "initialCapacity");
        StreamHolder componentHolder = new StreamHolder(combined);
        return componentHolder;
    }
}
