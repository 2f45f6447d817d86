/*
 * Batch loader that keeps only events no older than a set maximum age and emits them as one
 * single-value source, logging any it drops. An event's age is the clock's current time in
 * milliseconds minus its timestamp, compared with maxAge converted to milliseconds.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class OutdatedEventDroppingPublisher implements BatchLoader {
    public final LensClock clock;
    public final long maxAge;
    public final TimeUnit maxAgeUnit;

    public OutdatedEventDroppingPublisher(long j, TimeUnit timeUnit) {
        // The clock is fixed to PromptStateIdle.INSTANCE and not passed in, so only the age limit
        // can be chosen by callers.
        PromptStateIdle clock = PromptStateIdle.INSTANCE;
        Preconditions.checkNotNullParameter(timeUnit, "maxAgeTimeUnit");
        this.clock = clock;
        this.maxAge = j;
        this.maxAgeUnit = timeUnit;
    }

    @Override
    public final ReactiveSource load(Iterable iterable) {
        Preconditions.checkNotNullParameter(iterable, "events");
        long now = this.clock.now(TimeUnit.MILLISECONDS);
        long millis = this.maxAgeUnit.toMillis(this.maxAge);
        ArrayList arrayList = new ArrayList();
        for (Object e : iterable) {
            // Example: maxAge 5 SECONDS is 5000 ms; at now 10000 an event stamped 5000 is kept
            // (age exactly 5000), one stamped 4999 is dropped, and a future stamp gives a negative
            // age and is kept.
            if (now - ((Timestamped) e).getTimestamp() <= millis) {
                arrayList.add(e);
            }
        }
        // Dropped events are those in the input that are not in the kept list; they are used only
        // for the log message.
        List difference = ListSorter.difference(iterable, (Collection) arrayList);
        if (!difference.isEmpty()) {
            Logger3 logger3 = Logger3.INSTANCE;
            StringBuilder sb = new StringBuilder("Dropping [");
            sb.append(difference.size());
            sb.append("] outdated (maxAge=");
            sb.append(this.maxAge);
            sb.append(' ');
            sb.append(this.maxAgeUnit);
            sb.append(") events:\n");
            sb.append(ListSorter.join(difference, "\n", null, null, null, 62));
            logger3.log("DroppingOutdatedEventPublisher", sb.toString());
        }
        // The kept list is emitted even when it is empty, so a batch of only stale events still
        // produces a value.
        return ReactiveSource.single(arrayList);
    }
}
