package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * Makes the task that uploads the stores of the reported event types (those the filter accepts)
 * each time the publication signal fires.
 */
public final class UploadFactory implements Provider {
    public final Provider signal;
    public final Provider typeFilter;
    public final Provider reportedTypes;
    public final Provider stores;

    public UploadFactory(Provider signal, Provider typeFilter, Provider reportedTypes, Provider stores) {
        this.signal = signal;
        this.typeFilter = typeFilter;
        this.reportedTypes = reportedTypes;
        this.stores = stores;
    }

    @Override
    public Object get() {
        EventStores eventStores = (EventStores) stores.get();
        j62 filter = (j62) typeFilter.get();
        return ((AbstractStream) signal.get()).flatMapCompletable(new ValueMapper() {
            @Override
            public Object apply(Object value) {
                return eventStores.publish(filter, false).onErrorComplete();
            }
        });
    }
}
