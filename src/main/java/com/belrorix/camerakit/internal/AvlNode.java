package com.belrorix.camerakit.internal;

import java.util.Map;

/** A node of AvlTreeMap: a tree node (parent, children, height) and a link in the insertion-order list. */
public final class AvlNode implements Map.Entry {
    public AvlNode parent;
    public AvlNode left;
    public AvlNode right;
    public AvlNode next;
    public AvlNode prev;
    public final Object key;
    public Object value;
    public int height;

    /** The list header: linked to itself, with no key. */
    public AvlNode() {
        this.key = null;
        this.next = this;
        this.prev = this;
    }

    /** A new leaf linked into the list between prev and next. */
    public AvlNode(AvlNode parent, Object key, AvlNode next, AvlNode prev) {
        this.parent = parent;
        this.key = key;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        prev.next = this;
        next.prev = this;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object value) {
        Object old = this.value;
        this.value = value;
        return old;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return (this.key == null ? entry.getKey() == null : this.key.equals(entry.getKey()))
                && (this.value == null ? entry.getValue() == null : this.value.equals(entry.getValue()));
    }

    @Override
    public final int hashCode() {
        return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
