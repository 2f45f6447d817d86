/*
 * Immutable pair of non-negative longs with value equality and a shared ZERO instance.
 */
package com.belrorix.camerakit.internal;

public final class LongPair {
    public static final LongPair ZERO = new LongPair(0, 0);
    public final long first;
    public final long second;

    static {
        new LongPair(Long.MAX_VALUE, Long.MAX_VALUE);
        new LongPair(Long.MAX_VALUE, 0L);
        new LongPair(0L, Long.MAX_VALUE);
    }

    public LongPair(long first, long second) {
        // A negative part in either position goes to throwIllegalArgument; the throw null after it
        // is reached only if that helper returns, and then raises a NullPointerException.
        if (first < 0) {
            unnamed.ErrorLogger.throwIllegalArgument();
            throw null;
        }
        if (second < 0) {
            unnamed.ErrorLogger.throwIllegalArgument();
            throw null;
        }
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly the same class, not merely an instanceof match.
        if (obj != null && LongPair.class == obj.getClass()) {
            LongPair longPair = (LongPair) obj;
            if (this.first == longPair.first && this.second == longPair.second) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is cut to its low 32 bits before mixing: (1, 2) hashes to 31 * 1 + 2 = 33, and
        // (0, 4294967296) hashes like (0, 0).
        return (int) this.second + (((int) this.first) * 31);
    }
}
