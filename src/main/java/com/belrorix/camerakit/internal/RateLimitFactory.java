package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import java.util.concurrent.TimeUnit;

/**
 * Makes the last publication an aggregator runs when it closes: every store once, given up
 * (without failing the close) after the limit in milliseconds.
 */
public final class RateLimitFactory implements Provider {
    public final Provider schedulers;
    public final Provider limit;
    public final Provider stores;

    public RateLimitFactory(Provider schedulers, Provider limit, Provider stores) {
        this.schedulers = schedulers;
        this.limit = limit;
        this.stores = stores;
    }

    @Override
    public Object get() {
        SchedulersModule module = EventStores.schedulers(schedulers);
        long millis = (Long) limit.get();
        return ((EventStores) stores.get()).publish(null, true).timeout(millis, TimeUnit.MILLISECONDS, module.computeScheduler).onErrorComplete();
    }
}
