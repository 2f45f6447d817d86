/*
 * Provider that assembles the lens usage metrics reporter each time get is called. It pulls eight
 * dependencies from their providers and null-checks each one. It then creates schedulers
 * attributed to the lens-swipe reporting module and opens the "lens_usage_metrics" shared
 * preferences. Finally it wraps a new CalendarScheduler built from all of these in a
 * ReporterHandle. Nothing is cached, so each get call builds a fresh reporter and fresh
 * schedulers.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import android.content.Context;
import android.content.SharedPreferences;

public final class LensUsageMetricsProvider implements Provider {

    /**
     * The providers are only stored here; none is resolved until get runs.
     */
    public final Provider lensCoreProvider;
    public final Provider mainLensRepositoryProvider;
    public final Provider cameraLifecycleProvider;
    public final Provider lensLoadingLatencyProvider;
    public final Provider businessMetricEventReporterProvider;
    public final Provider schedulersProviderProvider;
    public final Provider appInBackgroundProvider;
    public final Provider contextProvider;

    public LensUsageMetricsProvider(
            Provider lensCoreProvider,
            Provider mainLensRepositoryProvider,
            Provider cameraLifecycleProvider,
            Provider lensLoadingLatencyProvider,
            Provider businessMetricEventReporterProvider,
            Provider schedulersProviderProvider,
            InstanceSupplier appInBackgroundProvider,
            ContextProvider contextProvider) {
        this.lensCoreProvider = lensCoreProvider;
        this.mainLensRepositoryProvider = mainLensRepositoryProvider;
        this.cameraLifecycleProvider = cameraLifecycleProvider;
        this.lensLoadingLatencyProvider = lensLoadingLatencyProvider;
        this.businessMetricEventReporterProvider = businessMetricEventReporterProvider;
        this.schedulersProviderProvider = schedulersProviderProvider;
        this.appInBackgroundProvider = appInBackgroundProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Each cast assumes the provider yields the matching type. A mismatch throws
        // ClassCastException before any null check runs.
        Completable lensCore = (Completable) this.lensCoreProvider.get();
        QueryEngine mainLensRepository = (QueryEngine) this.mainLensRepositoryProvider.get();
        Completable cameraLifecycle = (Completable) this.cameraLifecycleProvider.get();
        Completable lensLoadingLatency = (Completable) this.lensLoadingLatencyProvider.get();
        Reporter businessMetricEventReporter = (Reporter) this.businessMetricEventReporterProvider.get();
        DisposableWrapper schedulersProvider = (DisposableWrapper) this.schedulersProviderProvider.get();
        Completable appInBackground = (Completable) this.appInBackgroundProvider.get();
        Context context = (Context) this.contextProvider.get();
        // The checks run only after every provider has been called, and they name the offending
        // dependency rather than letting a null fail later inside the reporter.
        Preconditions.checkNotNullParameter(lensCore, "lensCore");
        Preconditions.checkNotNullParameter(mainLensRepository, "mainLensRepository");
        Preconditions.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
        Preconditions.checkNotNullParameter(lensLoadingLatency, "lensLoadingLatency");
        Preconditions.checkNotNullParameter(businessMetricEventReporter, "businessMetricEventReporter");
        Preconditions.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        Preconditions.checkNotNullParameter(appInBackground, "appInBackground");
        Preconditions.checkNotNullParameter(context, "context");
        Request attribution = new Request("DefaultLensesComponent.Module#reportLensSwipes");
        DisposableSchedulersProvider source = schedulersProvider.source;
        SchedulersModule schedulers = new SchedulersModule(attribution, source);
        // Mode 0 is Context.MODE_PRIVATE, so the preferences file is visible only to this app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("lens_usage_metrics", 0);
        Preconditions.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        CalendarScheduler reporter = new CalendarScheduler(
                lensCore,
                mainLensRepository,
                cameraLifecycle,
                lensLoadingLatency,
                businessMetricEventReporter,
                schedulers,
                appInBackground,
                sharedPreferences
        );
        // Callers of get receive the handle, not the CalendarScheduler itself.
        return new ReporterHandle(reporter);
    }

}
