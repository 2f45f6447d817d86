/*
 * Exposes an enum's constants array as a list. contains, indexOf and lastIndexOf run in constant
 * time because they treat each constant's ordinal as its position. That shortcut holds when the
 * array is in declaration order, as values() returns it. get bounds-checks the index and reports
 * both the index and the size when it fails.
 */
package com.belrorix.camerakit.internal;

import kotlin.collections.AbstractList;

import java.io.Serializable;

public final class EnumEntriesList extends AbstractList implements ObservableList, Serializable {

    public final Enum[] entries;

    public EnumEntriesList(Enum[] enumArr) {
        this.entries = enumArr;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        Enum[] enumArr = this.entries;

        int ordinal = element.ordinal();
        // An ordinal past the end, such as one from a larger enum, gives no candidate, so the
        // result is false.
        boolean inRange = 0 <= ordinal && ordinal < enumArr.length;
        Enum candidate = inRange ? enumArr[ordinal] : null;
        // Identity comparison rejects a constant of another enum type that happens to share the
        // ordinal.
        return candidate == element;
    }

    @Override
    public final Object get(int i2) {
        Enum[] enumArr = this.entries;

        int length = enumArr.length;
        // For index 5 on a 4-entry list, the message built here carries index 5 and size 4.
        if (i2 < 0 || i2 >= length) {
            unnamed.ErrorHelper.indexOutOfBounds(unnamed.ComposeHelper2.formatPair(i2, length, "index: ", ", size: "));
            return null;
        } else {
            return enumArr[i2];
        }
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;

        int ordinal = element.ordinal();
        Enum[] enumArr = this.entries;
        boolean inRange = 0 <= ordinal && ordinal < enumArr.length;
        Enum candidate = inRange ? enumArr[ordinal] : null;
        // The ordinal is returned only when the array holds this exact constant at that position.
        return candidate == element ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;

        int ordinal = element.ordinal();
        Enum[] enumArr = this.entries;
        boolean inRange = 0 <= ordinal && ordinal < enumArr.length;
        Enum candidate = inRange ? enumArr[ordinal] : null;
        // Each constant has one ordinal, so the last index is found the same way as in indexOf.
        return candidate == element ? ordinal : -1;
    }
}
