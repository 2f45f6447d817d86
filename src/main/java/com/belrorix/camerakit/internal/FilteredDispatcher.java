/*
 * A stream operator that applies a ValueMapper with a mode. A scalar source is handled directly by
 * tryScalarMap. Any other source gets a MappedSubscriber wrapped around the downstream subscriber.
 */
package com.belrorix.camerakit.internal;

public final class FilteredDispatcher extends SourceOperator {
    public final ValueMapper filter;
    public final int mode;

    public FilteredDispatcher(QueryResult queryResult, ValueMapper filter, int mode) {
        super(queryResult);
        this.filter = filter;
        this.mode = mode;
    }

    @Override
    public final void subscribeActual(j32 subscriber) {
        // A true result means the subscriber has already been served, and subscribing upstream too
        // would deliver a second time.
        if (ScalarSourceChecks.tryScalarMap(this.source, subscriber, this.filter)) {
            return;
        }
        this.source.subscribe(new MappedSubscriber(subscriber, this.filter, this.mode));
    }
}
