/*
 * Supplies a value for dependency injection: get resolves all five providers, casts each result,
 * and returns what SessionModule.createErrorConsumer builds from the options reference, the
 * session, both metric reporters and the dispose-on-close container.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The session's error consumer.
 */
public final class ConsumerScopeFactory implements Provider {
    public final Provider externalOptions;
    public final Provider session;
    public final Provider operationalMetricEventReporter;
    public final Provider businessMetricEventReporter;
    public final Provider disposeOnClose;

    public ConsumerScopeFactory(Provider externalOptions, Provider session, Provider operationalMetricEventReporter, Provider businessMetricEventReporter, Provider disposeOnClose) {
        this.externalOptions = externalOptions;
        this.session = session;
        this.operationalMetricEventReporter = operationalMetricEventReporter;
        this.businessMetricEventReporter = businessMetricEventReporter;
        this.disposeOnClose = disposeOnClose;
    }

    @Override
    public Object get() {
        // externalOptions must yield an AtomicReference and session a
        // com.belrorix.camerakit.Session. A provider of another type throws ClassCastException
        // here.
        return SessionModule.createErrorConsumer((AtomicReference) this.externalOptions.get(), (com.belrorix.camerakit.Session) this.session.get(), (Reporter) this.operationalMetricEventReporter.get(), (Reporter) this.businessMetricEventReporter.get(), (CompositeDisposable) this.disposeOnClose.get());
    }
}
