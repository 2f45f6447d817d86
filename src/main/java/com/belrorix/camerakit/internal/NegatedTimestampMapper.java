/*
 * Maps a Boolean to a ValuePair of its negation and the owner clock's current time in
 * milliseconds, read at mapping time; a null input fails at the check before any clock read.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class NegatedTimestampMapper implements ValueMapper {
    public final CalendarScheduler owner;

    @Override
    public final Object map(Object o) {
        Boolean it = (Boolean) o;
        Preconditions.checkNotNull(it, "it");
        Boolean negatedIsVisibleFrame = !it;
        Long timestamp = this.owner.clock.now(TimeUnit.MILLISECONDS);
        return new ValuePair(negatedIsVisibleFrame, timestamp);
    }

    public NegatedTimestampMapper(CalendarScheduler owner) {
        this.owner = owner;
    }
}
