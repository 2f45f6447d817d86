package com.belrorix.camerakit.internal;

/**
 * A list that only grows, in nodes of four items; the last slot of each node links to the next
 * node.
 */
public class NodeQueue {
    public static final int CAPACITY = 4;

    public final Object[] head = new Object[CAPACITY + 1];
    public Object[] tail = this.head;
    public int offset;

    public void add(Object value) {
        int index = this.offset;
        if (index == CAPACITY) {
            Object[] next = new Object[CAPACITY + 1];
            this.tail[CAPACITY] = next;
            this.tail = next;
            index = 0;
        }
        this.tail[index] = value;
        this.offset = index + 1;
    }

    public void setFirst(Object value) {
        this.head[0] = value;
    }
}
