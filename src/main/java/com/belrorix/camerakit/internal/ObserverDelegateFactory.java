/*
 * A javax.inject Provider for the operational metrics source. Each get reads all twelve injected
 * providers and passes their values, cast to the types that
 * SessionModule.createOperationalMetricsSource takes, in constructor order. Nothing is resolved at
 * construction, because every dependency is held as a provider and fetched only inside get.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import android.content.Context;

import com.belrorix.camerakit.extension.Extension;

/**
 * The session's event aggregator: the metric stores and their publishers.
 */
public final class ObserverDelegateFactory implements Provider {
    /**
     * Fields hold providers rather than values, so each dependency is fetched at the time get
     * runs.
     */
    public final Provider session;
    public final Provider context;
    public final Provider operationalMetricEventPublisher;
    public final Provider businessMetricEventPublisher;
    public final Provider extensionBusinessMetricEventPublisher;
    public final Provider extensionOperationalMetricEventPublisher;
    public final Provider diagnosticsRecordEventPublisher;
    public final Provider diagnosticsRecordDumpSignal;
    public final Provider appInBackground;
    public final Provider publishingIntervalSignal;
    public final Provider disposeOnClose;
    public final Provider extensions;

    /**
     * The argument order matches both the field order and the order in which get passes them on.
     * Swapping two providers of the same type, such as the four BatchLoader ones, would still
     * compile but mix up the publishers.
     */
    public ObserverDelegateFactory(Provider session, Provider context, Provider operationalMetricEventPublisher, Provider businessMetricEventPublisher, Provider extensionBusinessMetricEventPublisher, Provider extensionOperationalMetricEventPublisher, Provider diagnosticsRecordEventPublisher, Provider diagnosticsRecordDumpSignal, Provider appInBackground, Provider publishingIntervalSignal, Provider disposeOnClose, Provider extensions) {
        this.session = session;
        this.context = context;
        this.operationalMetricEventPublisher = operationalMetricEventPublisher;
        this.businessMetricEventPublisher = businessMetricEventPublisher;
        this.extensionBusinessMetricEventPublisher = extensionBusinessMetricEventPublisher;
        this.extensionOperationalMetricEventPublisher = extensionOperationalMetricEventPublisher;
        this.diagnosticsRecordEventPublisher = diagnosticsRecordEventPublisher;
        this.diagnosticsRecordDumpSignal = diagnosticsRecordDumpSignal;
        this.appInBackground = appInBackground;
        this.publishingIntervalSignal = publishingIntervalSignal;
        this.disposeOnClose = disposeOnClose;
        this.extensions = extensions;
    }

    @Override
    public Object get() {
        // Each get calls every provider once, and a provider that yields another type fails here
        // with a ClassCastException. Note the order of the publishers: the plain pair goes
        // operational first, but the extension pair goes business first.
        return SessionModule.createOperationalMetricsSource((com.belrorix.camerakit.Session) this.session.get(), (Context) this.context.get(), (BatchLoader) this.operationalMetricEventPublisher.get(), (BatchLoader) this.businessMetricEventPublisher.get(), (BatchLoader) this.extensionBusinessMetricEventPublisher.get(), (BatchLoader) this.extensionOperationalMetricEventPublisher.get(), (LensEventStream) this.diagnosticsRecordEventPublisher.get(), (SignalStream) this.diagnosticsRecordDumpSignal.get(), (SignalStream) this.appInBackground.get(), (SignalStream) this.publishingIntervalSignal.get(), (CompositeDisposable) this.disposeOnClose.get(), (Extension.Registry) this.extensions.get());
    }
}
