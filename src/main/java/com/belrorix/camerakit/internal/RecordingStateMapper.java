/*
 * Maps a non-null recording flag to a ValuePair of that flag and the owner clock's current time in
 * milliseconds, read at the moment of mapping.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class RecordingStateMapper implements ValueMapper {
    public final CalendarScheduler owner;

    public RecordingStateMapper(CalendarScheduler calendarScheduler) {
        this.owner = calendarScheduler;
    }

    @Override
    public final Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        Preconditions.checkNotNullParameter(bool, "isRecording");
        return new ValuePair(bool, this.owner.clock.now(TimeUnit.MILLISECONDS));
    }
}
