/*
 * Keeps a list of strings in which each element is held either as a String or as raw bytes. Reads
 * convert the bytes lazily: get decodes a raw element to UTF-8 text and writes the text back into
 * its slot, while getRaw encodes text to bytes on every call. Writes through the List methods
 * accept only Strings; raw bytes enter only through addRaw.
 */
package com.belrorix.camerakit.internal;

import java.nio.charset.StandardCharsets;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * A {@link RawStringList} over an array list whose elements are Strings or raw ByteSequences; a
 * raw element read with get is decoded as UTF-8 and kept as the String from then on.
 */
public final class StringArrayBackedList extends AbstractList implements RawStringList, RandomAccess {
    /**
     * Each slot holds a String or a ByteSequence; the other methods branch on which one it is.
     */
    public final List elements;

    public StringArrayBackedList() {
        this(10);
    }

    public StringArrayBackedList(int capacity) {
        this.elements = new ArrayList(capacity);
    }

    @Override
    public final Object get(int index) {
        Object element = elements.get(index);
        if (element instanceof String) {
            return element;
        }
        // The element is decoded once and cached, so a later get of the same index returns the
        // String without decoding again.
        String decoded = new String(((ByteSequence) element).toByteArray(), StandardCharsets.UTF_8);
        elements.set(index, decoded);
        return decoded;
    }

    @Override
    public final int size() {
        return elements.size();
    }

    @Override
    public final Object set(int index, Object value) {
        // The cast rejects values that are not Strings. The returned old value is decoded if it
        // was raw, but it is not cached because it has left the list.
        Object old = elements.set(index, (String) value);
        return old instanceof String ? old
                : new String(((ByteSequence) old).toByteArray(), StandardCharsets.UTF_8);
    }

    @Override
    public final void add(int index, Object value) {
        elements.add(index, (String) value);
        // The modCount bump lets AbstractList iterators detect a structural change and fail fast;
        // set does not bump it because it only replaces an element.
        modCount++;
    }

    @Override
    public final Object remove(int index) {
        Object old = elements.remove(index);
        modCount++;
        return old instanceof String ? old
                : new String(((ByteSequence) old).toByteArray(), StandardCharsets.UTF_8);
    }

    @Override
    public final void clear() {
        elements.clear();
        modCount++;
    }

    @Override
    public final void addRaw(ByteSequence bytes) {
        elements.add(bytes);
        modCount++;
    }

    @Override
    public final Object getRaw(int index) {
        Object element = elements.get(index);
        if (element instanceof String) {
            // A String slot is encoded to bytes on each call and left as text.
            return new ByteSequence(((String) element).getBytes(StandardCharsets.UTF_8));
        }
        return element;
    }

    @Override
    public final List getUnderlyingElements() {
        // The view exposes the mixed Strings and ByteSequences exactly as they are stored.
        return Collections.unmodifiableList(elements);
    }

    @Override
    public final RawStringList getUnmodifiableView() {
        return new ImmutableStringList(this);
    }
}
