/*
 * Deferred action that, when a is called, removes one observer from the registry's listeners and
 * returns pd5.a.
 */
package com.belrorix.camerakit.internal;

public final class ObserverRemoval implements t52 {
    public final LensUpdateSuspension registry;
    public final RunningStatistics observer;

    public ObserverRemoval(LensUpdateSuspension registry, RunningStatistics observer) {
        this.registry = registry;
        this.observer = observer;
    }

    @Override
    public final Object a() {
        registry.listeners.remove(observer);
        return pd5.a;
    }
}
