package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import java.util.concurrent.TimeUnit;

/**
 * Makes the task that publishes every store once; a publication that takes longer than the
 * limit (milliseconds) fails with a timeout.
 */
public final class TimeoutFactory implements Provider {
    public final Provider schedulers;
    public final Provider limit;
    public final Provider stores;

    public TimeoutFactory(Provider schedulers, Provider limit, Provider stores) {
        this.schedulers = schedulers;
        this.limit = limit;
        this.stores = stores;
    }

    @Override
    public Object get() {
        SchedulersModule module = EventStores.schedulers(schedulers);
        long millis = (Long) limit.get();
        return ((EventStores) stores.get()).publish(null, true).timeout(millis, TimeUnit.MILLISECONDS, module.computeScheduler);
    }
}
