package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The first step of a store's publication: drops the events older than the maximum age, so a
 * store that could not publish for long does not send stale events.
 */
public final class SizeLimitedPublisher implements BatchLoader {
    public final long maxAgeMillis;

    public SizeLimitedPublisher(long maxAge, TimeUnit unit) {
        this.maxAgeMillis = unit.toMillis(maxAge);
    }

    @Override
    public ReactiveSource load(Iterable events) {
        long oldest = System.currentTimeMillis() - maxAgeMillis;
        ArrayList kept = new ArrayList();
        for (Object event : events) {
            // Events that carry no time are kept.
            if (!(event instanceof Timestamped) || ((Timestamped) event).getTimestamp() >= oldest) {
                kept.add(event);
            }
        }
        return ReactiveSource.just(kept);
    }
}
