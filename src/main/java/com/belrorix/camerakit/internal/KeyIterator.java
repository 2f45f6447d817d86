package com.belrorix.camerakit.internal;

/** Walks the keys of an AvlTreeMap in insertion order. */
public final class KeyIterator extends NodeIteratorBase {
    public KeyIterator(KeySetView keySet) {
        super(keySet.map);
    }

    @Override
    public final Object next() {
        return nextNode().key;
    }
}
