/*
 * Records one applied lens use. It reads the lens's previous use time from preferences and stores
 * the new one under the lens id. It then works out whether this use is the first of its day and of
 * its month, and reports a HintsConfigMetric with its times converted to seconds.
 */
package com.belrorix.camerakit.internal;

import java.util.Calendar;

public final class UsageReportConsumer implements ResultConsumer {

    public final CalendarScheduler owner;

    public UsageReportConsumer(CalendarScheduler calendarScheduler) {
        this.owner = calendarScheduler;
    }

    @Override
    public final void accept(Object obj) {
        TimingsRecord appliedLensTimings = (TimingsRecord) obj;
        Preconditions.checkNotNullParameter(appliedLensTimings, "<destruct>");
        Object first = appliedLensTimings.first;
        Preconditions.checkNotNullExpressionValue(first, "component1(...)");
        LensUsageEvent lensUsage = (LensUsageEvent) first;
        long longValue = ((Number) appliedLensTimings.second).longValue();
        Calendar calendar = (Calendar) appliedLensTimings.third;
        String lensId = lensUsage.lens.id;
        // A missing entry comes back as -1, meaning no earlier use, so lastUsed stays null and
        // both first-use flags below end up true.
        long lastUsedMillis = this.owner.preferences.getLong(lensId, -1);
        Calendar lastUsed = lastUsedMillis == -1 ? null : (Calendar) this.owner.calendarFactory.create();
        if (lastUsed != null) {
            lastUsed.setTimeInMillis(lastUsedMillis);
        }
        // The new time is written only after the old one has been read; reading it afterwards
        // would compare this use with itself.
        this.owner.preferences.edit().putLong(lensId, longValue).apply();
        // Same year and month as the previously recorded use
        boolean sameMonth = lastUsed != null && calendar.get(1) == lastUsed.get(1) && calendar.get(2) == lastUsed.get(2);
        // Additionally the same day of the month
        boolean sameDay = sameMonth && lastUsed != null && calendar.get(5) == lastUsed.get(5);
        Reporter reporter = this.owner.reporter;
        LensDetails details = lensUsage.details;
        long startTime = lensUsage.startTime;
        // Millisecond values become fractional seconds, so a lens used from 1000 to 3500 ms gives
        // a duration of 2.5.
        double durationSeconds = ((double) (lensUsage.endTime - startTime)) / 1000.0;
        double startSeconds = ((double) startTime) / 1000.0;
        double totalSeconds = ((double) lensUsage.totalTime) / 1000.0;
        HintsConfigMetric hintsConfigMetric = new HintsConfigMetric(lensId, lensUsage.sessionId, details.groupId,
                details.contentId, lensUsage.mode, durationSeconds, startSeconds, totalSeconds, !sameDay, !sameMonth,
                longValue);
        reporter.report(hintsConfigMetric);
    }
}
