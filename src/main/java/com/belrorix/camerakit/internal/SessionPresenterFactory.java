/*
 * Each get() reads the event aggregator, the dispose-on-close composite and the extension registry
 * from their providers, then returns what SessionModule.createBusinessMetricReporter builds from
 * them.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import com.belrorix.camerakit.extension.Extension;

/**
 * The business metric reporter.
 */
public final class SessionPresenterFactory implements Provider {
    public final Provider eventAggregator;
    public final Provider disposeOnClose;
    public final Provider extensions;

    public SessionPresenterFactory(Provider eventAggregator, Provider disposeOnClose, Provider extensions) {
        this.eventAggregator = eventAggregator;
        this.disposeOnClose = disposeOnClose;
        this.extensions = extensions;
    }

    @Override
    public Object get() {
        // Each cast throws ClassCastException if its provider yields an object of another type.
        return SessionModule.createBusinessMetricReporter((EventAggregator2) this.eventAggregator.get(), (CompositeDisposable) this.disposeOnClose.get(), (Extension.Registry) this.extensions.get());
    }
}
