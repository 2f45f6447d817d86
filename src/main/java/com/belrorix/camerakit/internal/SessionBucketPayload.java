/*
 * An immutable value that holds one session-count bucket. Its equals, hashCode and toString are
 * all built from the same six fields, compared in declaration order.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

/**
 * The business metric of a session count bucket: how many sessions (10 standing for ten or more),
 * whether this is the first within the month, the day, month and year, and when.
 */
public final class SessionBucketPayload {
    /**
     * Stored as given: nothing here clamps the count.
     */
    public final long count;
    public final boolean firstWithinMonth;
    public final int day;
    public final int month;
    public final int year;
    public final long timestampMillis;

    /**
     * No field is validated, and day, month and year are not checked to form a real date.
     */
    public SessionBucketPayload(long count, boolean firstWithinMonth, int day, int month, int year, long timestampMillis) {
        this.count = count;
        this.firstWithinMonth = firstWithinMonth;
        this.day = day;
        this.month = month;
        this.year = year;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionBucketPayload)) {
            return false;
        }
        SessionBucketPayload that = (SessionBucketPayload) other;
        // Every field takes part, timestampMillis included, so two buckets with the same count and
        // date but different timestamps are not equal.
        return count == that.count && firstWithinMonth == that.firstWithinMonth && day == that.day
                && month == that.month && year == that.year && timestampMillis == that.timestampMillis;
    }

    @Override
    public int hashCode() {
        // The six fields are boxed and combined in the order equals compares them, so equal
        // payloads hash alike.
        return Objects.hash(count, firstWithinMonth, day, month, year, timestampMillis);
    }

    @Override
    public String toString() {
        return "SessionBucketPayload(count=" + count + ", firstWithinMonth=" + firstWithinMonth + ", day=" + day
                + ", month=" + month + ", year=" + year + ", timestampMillis=" + timestampMillis + ')';
    }
}
