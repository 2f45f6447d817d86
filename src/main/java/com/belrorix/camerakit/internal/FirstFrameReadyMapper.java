/*
 * Turns a first-frame event into one stream that merges a per-second tick stream with matching
 * frame events from a shared source. Ticks start at once on the fallback scheduler and are mapped
 * through FrameTickMapper with the session timer and the event. They pass through distinct and
 * stop once FrameTickPredicate holds. Frame events are kept only when FrameEventPredicate accepts
 * them.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class FirstFrameReadyMapper implements ValueMapper
{
    public final SchedulersModule config;
    public final Completable streamSource;
    public final LensContext2 sessionTimer;
    
    public FirstFrameReadyMapper(final SchedulersModule config, final Completable streamSource, final LensContext2 sessionTimer) {
        this.config = config;
        this.streamSource = streamSource;
        this.sessionTimer = sessionTimer;
    }
    
    @Override
    public final Object apply(final Object o) {
        final FirstFrameEvent firstFrameReady = (FirstFrameEvent) o;
        ParamChecks.checkParameter(firstFrameReady, "firstFrameReady");
        final TaskScheduler scheduler = this.config.fallbackScheduler;
        // ticks once per second
        final Completable ticks = Completable.interval(0L, 1L, TimeUnit.SECONDS, scheduler).map(new FrameTickMapper(this.sessionTimer, firstFrameReady)).distinct().until(new FrameTickPredicate(firstFrameReady));
        final Completable streamSource = this.streamSource;
        ParamChecks.checkNotNull(streamSource);
        return ticks.mergeWith(streamSource.ofType(FrameEvent.class).filter(new FrameEventPredicate(firstFrameReady)));
    }
}
