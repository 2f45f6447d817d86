package com.belrorix.camerakit.internal;

import android.content.Context;

public final class ServiceFactory implements Provider2
{
    public final InstanceSupplier config;
    public final Provider2 scheduler;
    public final Provider2 httpClient;
    public final Provider2 analytics;
    public final Provider2 clock;
    public final Provider2 storage;
    public final Provider2 context;
    
    public ServiceFactory(final InstanceSupplier config, final LazyProvider scheduler, final InstanceSupplier httpClient, final InstanceSupplier analytics, final Provider2 clock, final Provider2 storage, final InstanceSupplier context) {
        this.config = config;
        this.scheduler = scheduler;
        this.httpClient = httpClient;
        this.analytics = analytics;
        this.clock = clock;
        this.storage = storage;
        this.context = context;
    }
    
    @Override
    public final Object get() {
        return SessionModule.createCofConfigurationMap((SpinData)this.config.value, this.scheduler, (Snapshot)this.httpClient.get(), (Callback)this.analytics.get(), (TimeSource)this.clock.get(), (DisposableWrapper)this.storage.get(), (Context)this.context.get());
    }
}
