/*
 * Maps each preview event to a delay stream. A StartEvent gets EventStream.just(0L) at once, and
 * any other event gets a 200 ms timer on the upstream's fallbackScheduler.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class TimeoutMapper2 implements ValueMapper {

    public final LensScheduler upstream;

    public TimeoutMapper2(LensScheduler upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object apply(Object o) {
        PreviewConfigBase event = (PreviewConfigBase) o;
        Preconditions.checkNotNull((Object) event, "event");
        Object stream = event instanceof StartEvent ? EventStream.just(Long.valueOf(0L)) : EventStream.timer(200L,
                TimeUnit.MILLISECONDS, ((SchedulersModule) this.upstream).fallbackScheduler);
        return stream;
    }
}
