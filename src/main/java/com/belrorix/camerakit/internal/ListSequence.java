package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

/** The elements of a list, as a sequence read in list order. */
public final class ListSequence implements Sequence {
    public final List list;

    public ListSequence(List list) {
        Preconditions.checkNotNullParameter(list, "list");
        this.list = list;
    }

    @Override
    public Iterator iterator() {
        return list.iterator();
    }
}
