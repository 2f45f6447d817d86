/*
 * Reports events by subscribing to a shared, mapped view of a data source, and tracks every
 * subscription in one CompositeDisposable. The constructor maps each source item through an
 * EventReporterMapper built from the factory. Each report call adds one auto-released subscription
 * carrying its value, and dispose ends all of them together.
 */
package com.belrorix.camerakit.internal;

public final class EventReporter implements Reporter, Disposable
{
    public final CompositeDisposable disposables;
    public final SharedEventSource reporter;
    
    public EventReporter(final ReactiveSource dataSource, final CompositeDisposable disposables, final ResultCallback3 eventReporterFactory) {
        ParamChecks.checkParameter(dataSource, "dataSource");
        ParamChecks.checkParameter(disposables, "disposables");
        ParamChecks.checkParameter(eventReporterFactory, "eventReporterFactory");
        this.disposables = disposables;
        final MappedSource mapped = dataSource.map(new EventReporterMapper(eventReporterFactory));
        this.reporter = new SharedEventSource(mapped);
    }
    
    @Override
    public final void dispose() {
        this.disposables.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.disposables.disposed;
    }

    @Override
    public final void report(final Object o) {
        SubscribeHelper.subscribeAutoRelease(this.reporter, this.disposables, new ReportEventCallback(o));
    }
}
