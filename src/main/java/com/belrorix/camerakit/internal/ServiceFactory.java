/*
 * Provider that returns the result of SessionModule.createCofConfigurationMap, built from seven
 * inputs on each get call. The config value and the scheduler provider itself are passed as they
 * are. The other five providers are asked with get and cast, so a mismatched type fails with
 * ClassCastException at get time.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import android.content.Context;

public final class ServiceFactory implements Provider
{
    public final InstanceSupplier config;
    public final Provider scheduler;
    public final Provider httpClient;
    public final Provider analytics;
    public final Provider clock;
    public final Provider storage;
    public final Provider context;
    
    public ServiceFactory(final InstanceSupplier config, final DelegateHolder scheduler, final InstanceSupplier httpClient, final InstanceSupplier analytics, final Provider clock, final Provider storage, final InstanceSupplier context) {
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
        // Nothing is cached, so every get repeats all five provider calls.
        return SessionModule.createCofConfigurationMap((SpinData)this.config.value, this.scheduler, (Snapshot)this.httpClient.get(), (Callback)this.analytics.get(), (NoNetworkTransformerProvider)this.clock.get(), (DisposableWrapper)this.storage.get(), (Context)this.context.get());
    }
}
