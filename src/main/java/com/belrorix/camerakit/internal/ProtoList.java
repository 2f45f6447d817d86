package com.belrorix.camerakit.internal;

import java.util.List;

/** A repeated field of a lite message: a list that is made immutable once its message is built. */
public interface ProtoList extends List {
    boolean isModifiable();

    void makeImmutable();

    /** A mutable copy holding the same elements, with room for capacity of them. */
    ProtoList mutableCopyWithCapacity(int capacity);
}
