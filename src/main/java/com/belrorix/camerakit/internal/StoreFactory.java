/*
 * Builds the event stores on each get call: the map that the stores provider gives is paired with
 * the schedulers that EventStores.schedulers draws from the schedulers provider, and a new
 * EventStores is made from the two.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import java.util.Map;

/** Makes the aggregator's stores together ({@link EventStores}). */
public final class StoreFactory implements Provider {
    public final Provider schedulers;
    public final Provider configs;
    public final Provider stores;

    public StoreFactory(Provider schedulers, Provider configs, Provider stores) {
        this.schedulers = schedulers;
        this.configs = configs;
        this.stores = stores;
    }

    @Override
    public Object get() {
        // The provider's value is cast to a raw Map, so it must hold a Map or this throws
        // ClassCastException.
        return new EventStores((Map) stores.get(), EventStores.schedulers(schedulers));
    }
}
