/*
 * Immutable value record of a session's count, first-within-month flag, day, month, year and
 * timestamp; equals, hashCode and toString all cover the same six fields.
 */
package com.belrorix.camerakit.internal;

public final class SessionDetails {
    public final long count;
    public final boolean firstWithinMonth;
    public final int day;
    public final int month;
    public final int year;
    public final long timestampMillis;

    /**
     * Parameters follow the field order above; day, month and year are all int, so swapping two of
     * them still compiles.
     */
    public SessionDetails(long j, boolean z, int i, int i2, int i3, long j2) {
        this.count = j;
        this.firstWithinMonth = z;
        this.day = i;
        this.month = i2;
        this.year = i3;
        this.timestampMillis = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        SessionDetails sessionDetails = (SessionDetails) obj;
        // Equality needs every field to match; two records differing only in timestampMillis are
        // unequal.
        if (this.count != sessionDetails.count) {
            return false;
        }
        if (this.firstWithinMonth != sessionDetails.firstWithinMonth) {
            return false;
        }
        if (this.day != sessionDetails.day) {
            return false;
        }
        if (this.month != sessionDetails.month) {
            return false;
        }
        if (this.year != sessionDetails.year) {
            return false;
        }
        if (this.timestampMillis != sessionDetails.timestampMillis) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // All six fields feed the hash, chained through the combine helpers with factor 31, so
        // records that are equal under equals hash alike.
        int hash = BooleanHashing.combine(Long.hashCode(this.count) * 31, 31, this.firstWithinMonth);
        int hash1 = IntHashing.combine(this.day, hash, 31);
        int hash2 = IntHashing.combine(this.month, hash1, 31);
        int hash3 = IntHashing.combine(this.year, hash2, 31);
        return Long.hashCode(this.timestampMillis) + hash3;
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order, with timestampMillis and the closing parenthesis
        // appended by the helper.
        return unnamed.ComposeHelper.appendAndClose(new StringBuilder("SessionDetails(count=").append(this.count)
                .append(", firstWithinMonth=").append(this.firstWithinMonth)
                .append(", day=").append(this.day).append(", month=").append(this.month).append(", year=").append(this.year)
                .append(", timestampMillis="), this.timestampMillis, ')');
    }
}
