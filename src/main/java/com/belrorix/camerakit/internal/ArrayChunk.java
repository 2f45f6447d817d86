/*
 * Fixed-size array of slots, linked to a following chunk through a volatile reference.
 */
package com.belrorix.camerakit.internal;

public final class ArrayChunk {
    public final Object[] slots;
    public volatile ArrayChunk next;

    public ArrayChunk(int size) {
        slots = new Object[size];
    }
}
