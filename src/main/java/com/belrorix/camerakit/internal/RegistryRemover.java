/*
 * Holds a registry and one key so that removing the key can be done later, through a
 * ValueProvider5 whose value is just the side effect.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

public final class RegistryRemover implements ValueProvider5 {
    public final RunningStatistics key;
    public final DefaultTrackerRestarter registry;

    public RegistryRemover(DefaultTrackerRestarter networkRequestCallbacks, RunningStatistics networkRequestId) {
        this.registry = networkRequestCallbacks;
        this.key = networkRequestId;
    }

    @Override // com.belrorix.camerakit.internal.ValueProvider5
    public final Object getValue2() {
        // Removes this key's entry on every call and returns Unit.INSTANCE.
        this.registry.listeners.remove(this.key);
        return Unit.INSTANCE;
    }
}
