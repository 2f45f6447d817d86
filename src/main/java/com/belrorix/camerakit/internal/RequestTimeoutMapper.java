/*
 * Turns each lens request into a stream: it wraps the context source, pairs it with Boolean.FALSE
 * and maps the pair through AcceptedLensMapper for the request, then debounces the context trigger
 * by 500 ms on the timer scheduler and flat-maps through WatermarkLensesMapper, which receives the
 * context, the request and the mapped source.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class RequestTimeoutMapper implements ValueMapper {
    public final LensRequestContext context;

    public RequestTimeoutMapper(LensRequestContext context) {
        this.context = context;
    }

    @Override
    public final Object apply(Object request) {
        LensRequest request2 = (LensRequest) request;
        Checks.checkNotNullParameter(request2, "request");
        EventStream completable = this.context.source;
        WrappedStream wrapped = new WrappedStream(completable);
        Boolean fallback = Boolean.FALSE;

        ValueStream originalSource = new Pair2(wrapped, fallback)
                .map(new AcceptedLensMapper(request2));

        LensRequestContext context = this.context;
        ReactiveSource trigger = context.trigger;
        TimedScheduler scheduler = context.schedulers.timerScheduler;

        return trigger
                .debounce(500L, TimeUnit.MILLISECONDS, scheduler)
                .just(fallback)
                .flatMap(new WatermarkLensesMapper(this.context, request2,
                originalSource));
    }
}
