/*
 * Orders objects by the rank the key extractor assigns, with a lower rank first.
 */
package com.belrorix.camerakit.internal;

import java.util.Comparator;

public final class TypeOrderComparator implements Comparator {
    public final ItemPredicate keyExtractor;

    public TypeOrderComparator(ItemPredicate keyExtractor) {
        this.keyExtractor = keyExtractor;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // For ranks 2 and 5 the difference is -3, so the first object sorts ahead of the second.
        int rank = this.keyExtractor.rank(obj) - this.keyExtractor.rank(obj2);
        // Equal ranks fall back to ordering by class name
        return rank != 0 ? rank : obj.getClass().getName().compareTo(obj2.getClass().getName());
    }
}
