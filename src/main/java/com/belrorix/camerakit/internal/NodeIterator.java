/*
 * Iterates the entries of an AvlTreeMap by following the next links of its nodes. The map's header
 * node marks the end, and modCount is compared with the value captured at creation to detect
 * structural changes.
 */
package com.belrorix.camerakit.internal;

import unnamed.IterationErrors;
import unnamed.Logger2;

public final class NodeIterator extends NodeIteratorBase {
    public NodeIterator(EntrySet entrySet) {
        super(entrySet.map);
    }

    @Override
    public final Object next() {
        // The node itself is returned as the entry, and lastReturned is recorded so that removal
        // through the base iterator can find it.
        AvlNode avlNode = this.nextNode;
        AvlTreeMap avlTreeMap = this.map;
        if (avlNode != avlTreeMap.header) {
            if (avlTreeMap.modCount == this.expectedModCount) {
                this.nextNode = avlNode.next;
                this.lastReturned = avlNode;
                return avlNode;
            }
            Logger2.concurrentModification();
            return null;
        }
        // Reaching the header means no entries are left.
        IterationErrors.noSuchElement();
        return null;
    }
}
