/*
 * Subclasses build next on nextNode. The walk follows each node's next link from the map's header
 * sentinel round to the header again, and compares the map's modCount with the count taken at the
 * start.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;

/** Walks an AvlTreeMap's nodes in insertion order; fails when the map changes under it. */
public abstract class NodeIteratorBase implements Iterator {
    public final AvlTreeMap map;
    public AvlNode nextNode;
    public AvlNode lastReturned;
    public int expectedModCount;

    public NodeIteratorBase(AvlTreeMap map) {
        this.map = map;
        this.nextNode = map.header.next;
        this.expectedModCount = map.modCount;
    }

    @Override
    public final boolean hasNext() {
        return this.nextNode != this.map.header;
    }

    public final AvlNode nextNode() {
        AvlNode node = this.nextNode;
        if (node == this.map.header) {
            throw new java.util.NoSuchElementException();
        }
        if (this.map.modCount != this.expectedModCount) {
            throw new java.util.ConcurrentModificationException();
        }
        this.nextNode = node.next;
        this.lastReturned = node;
        return node;
    }

    @Override
    public final void remove() {
        if (this.lastReturned == null) {
            throw new IllegalStateException();
        }
        this.map.removeInternal(this.lastReturned, true);
        this.lastReturned = null;
        // Taking the map's new count lets this iterator's own removal pass the next check.
        // Clearing lastReturned makes a second remove without a call to next throw.
        this.expectedModCount = this.map.modCount;
    }
}
