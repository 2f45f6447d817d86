/*
 * Applies filters through a FilterStore, with help from a LensCoreContext and a
 * DefaultLensController. observeFilters wraps a FilterApplySubscribe in a single. applyFilters
 * logs the list, resolves its uris through the controller, waits for the result, and hands the
 * filters and uris to the store together. observeWithTimeout streams the store's updates through a
 * FilterTimeoutMapper configured with the given duration and unit.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DefaultFilterApplicator implements LensSessionContract {
    public final FilterStore repository;
    public final LensCoreContext store;
    public final DefaultLensController uriProvider;
    public DefaultFilterApplicator(FilterStore filterStore, LensCoreContext lensCoreContext, DefaultLensController defaultLensController) {
        this.repository = filterStore;
        this.store = lensCoreContext;
        this.uriProvider = defaultLensController;
    }

    @Override
    public final AbstractSingle observeFilters(Object obj, t52 onStarted, v52 onFinished) {
        en2.d(onStarted, "onStarted");
        en2.d(onFinished, "onFinished");
        return AbstractSingle.a(new FilterApplySubscribe(this.store, obj, this.repository, onStarted, onFinished, this.uriProvider));
    }

    @Override
    public final Object applyFiltersFor(ValueFactory ea) {
        return applyFilters((Object) ea);
    }

    @Override
    public final Object applyFilters(Object filters) {
        List list = (List) filters;
        StringBuilder sb = new StringBuilder();
        sb.append("Requesting uris for ");
        sb.append(list);
        Logger3.instance.log("DefaultFilterApplicator", sb.toString());

        // The request stage is a UriRequestCallable over the list, and its result is then mapped
        // by UriResultMapper; both use the same controller.
        AbstractSingle uriRequest = AbstractSingle.a(new UriRequestCallable(list, this.uriProvider)).a(new UriResultMapper(list, this.uriProvider));
        rj observer = new rj();
        uriRequest.a(observer);
        // The label passed to en2.c reads blockingGet, so the calling thread takes the uris
        // straight from the observer rather than through a callback.
        Object uris = observer.b();
        en2.c(uris, "blockingGet(...)");
        // The store receives the original filters object paired with the resolved uris in one a24
        // value.
        return this.repository.applyRequest(new a24(filters, uris));
    }

    @Override
    public final AbstractStream observeWithTimeout(long j, TimeUnit timeUnit) {
        en2.d(timeUnit, "timeUnit");
        FilterStore repository = this.repository;
        // A FilterUpdatesSubscribe and a FilterTimeoutMapper share the same repository, so updates
        // and timeouts refer to one store.
        return AbstractStream.a(new FilterUpdatesSubscribe(repository)).j(new FilterTimeoutMapper(j, timeUnit, repository));
    }
}
