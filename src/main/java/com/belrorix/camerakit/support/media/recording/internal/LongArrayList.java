/*
 * Growable list of primitive longs backed by an array that doubles when full. It supports copying
 * via clone and has a bracketed toString such as "[3, 5]".
 */
package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.ErrorLogger2;
import unnamed.Failures;

public final class LongArrayList implements Cloneable {

    public long[] values;

    public int size;

    public LongArrayList(int capacity) {
        if (capacity < 1) {
            // Capacity must be at least 1, because doubling a zero-length array would never grow
            // it; throw null runs only if fail returns.
            Failures.fail(ErrorLogger2.concat(capacity, "The capacity should be positive:"));
            throw null;
        }
        this.values = new long[capacity];
        this.size = 0;
    }

    public LongArrayList() {
        this(10);
    }

    public final void add(long j) {
        long[] jArr = this.values;
        int length = jArr.length;
        // For example, with capacity 10 the eleventh add copies into a new 20-slot array.
        if (size + 1 > length) {
            long[] jArr2 = new long[length * 2];
            System.arraycopy(jArr, 0, jArr2, 0, length);
            this.values = jArr2;
        }
        this.values[size++] = j;
    }

    @Override
    public final Object clone() {
        // Capacity is at least 1 because the constructor rejects 0; only the first size values are
        // copied.
        LongArrayList longArrayList = new LongArrayList(Math.max(size, 1));
        System.arraycopy(values, 0, longArrayList.values, 0, size);
        longArrayList.size = size;
        return longArrayList;
    }

    @Override
    public final String toString() {
        if (size == 0) {
            return "[]";
        }
        StringBuilder sb = new StringBuilder("[");
        sb.append(values[0]);
        for (int i = 1; i != size; i++) {
            sb.append(", ");
            sb.append(values[i]);
        }
        return sb.append(']').toString();
    }
}
