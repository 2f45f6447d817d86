/*
 * For each initiated session, maps the upstream through a LensSearchMapper built from the stored
 * provider and downstream operator. It stops that stream once the completable's awaitRequest
 * signals for a request that matches the initiated holder.
 */
package com.belrorix.camerakit.internal;

public final class SessionInitiationHandler implements ValueMapper {
    public final FilterSubscribeOperator upstream;
    public final Completable scheduler;
    public final LensProvider retryPolicy;
    public final FilterSubscribeOperator downstream;

    public SessionInitiationHandler(FilterSubscribeOperator filterSubscribeOperator, Completable completable, LensProvider lensProvider, FilterSubscribeOperator filterSubscribeOperator2) {
        this.upstream = filterSubscribeOperator;
        this.scheduler = completable;
        this.retryPolicy = lensProvider;
        this.downstream = filterSubscribeOperator2;
    }

    @Override
    public final Object apply(Object o) {
        LensIdHolder lensIdHolder = (LensIdHolder) o;
        Preconditions.checkNotNullParameter(lensIdHolder, "initiated");
        // A new stream is built for each initiation, so each session gets its own stop condition.
        return this.upstream.flatMap(new LensSearchMapper(this.retryPolicy, this.downstream)).takeUntil(this.scheduler.awaitRequest(new RequestMatcher(lensIdHolder)));
    }
}
