/*
 * Deferred removal: when supplied, takes the given accumulator key out of the owner registry's
 * entry map and returns Kotlin's Unit as a no-value result.
 */
package com.belrorix.camerakit.internal;

public final class EntryRemoval implements ValueSupplier {

    public final StatisticsRegistry owner;
    public final TickAccumulator key;

    public EntryRemoval(StatisticsRegistry owner, TickAccumulator key) {
        this.owner = owner;
        this.key = key;
    }

    @Override public final Object supply() {
        owner.entries.remove(key);
        return kotlin.Unit.INSTANCE;
    }
}
