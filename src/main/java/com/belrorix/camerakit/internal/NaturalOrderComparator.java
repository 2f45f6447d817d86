package com.belrorix.camerakit.internal;

import java.util.Comparator;

/** Orders comparable keys by their natural order. */
public final class NaturalOrderComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ((Comparable) a).compareTo(b);
    }
}
