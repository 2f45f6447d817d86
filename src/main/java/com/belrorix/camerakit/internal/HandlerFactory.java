/*
 * A provider whose get builds a value with SessionModule.createOptInAppVendorUuid from the current
 * values of four other providers.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import android.content.Context;

/**
 * The opted-in app vendor id.
 */
public final class HandlerFactory implements Provider {
    public final Provider context;
    public final Provider schedulersProvider;
    public final Provider sessionConfiguration;
    public final Provider operationalMetricEventReporter;

    public HandlerFactory(Provider context, Provider schedulersProvider, Provider sessionConfiguration, Provider operationalMetricEventReporter) {
        this.context = context;
        this.schedulersProvider = schedulersProvider;
        this.sessionConfiguration = sessionConfiguration;
        this.operationalMetricEventReporter = operationalMetricEventReporter;
    }

    /**
     * Asks every provider anew on each call and caches nothing, so each get may yield a new
     * object; the casts fail with ClassCastException if a provider yields another type.
     */
    @Override
    public Object get() {
        return SessionModule.createOptInAppVendorUuid((Context) this.context.get(), (DisposableWrapper) this.schedulersProvider.get(), (ReactiveSource) this.sessionConfiguration.get(), (Reporter) this.operationalMetricEventReporter.get());
    }
}
