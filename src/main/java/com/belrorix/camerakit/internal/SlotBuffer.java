/*
 * Holds a fixed array of keepCount slots, plus a cursor, a size starting at zero and a first
 * value.
 */
package com.belrorix.camerakit.internal;

public final class SlotBuffer {

    public final Slot[] slots;

    public int cursor;

    public int size;

    public FirstValue first;

    public SlotBuffer(final int keepCount) {
        // A negative keepCount throws NegativeArraySizeException.
        slots = new Slot[keepCount];
        size = 0;
    }
}
