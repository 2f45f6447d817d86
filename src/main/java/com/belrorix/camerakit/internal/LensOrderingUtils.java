/*
 * Orders lens lists. Transforms are chained so each one receives the previous one's output.
 * partitionAndSort places pinned lenses before unpinned ones; within each group, lenses with a
 * position are inserted at that index among those without one.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

import unnamed.IdentityLensOrdering;

public abstract class LensOrderingUtils {

    public static final FilterPredicate combineTransforms(Iterable transforms) {
        return source -> applyTransforms(transforms, (List) source);
    }

    public static final FilterPredicate identityTransform() {
        return new IdentityLensOrdering();
    }

    public static final List applyTransforms(Iterable transforms, List list) {
        Preconditions.checkNotNullParameter(list, "source");
        // An empty transform iterable returns the input list unchanged.
        for (FilterPredicate transform : (Iterable<FilterPredicate>) transforms) {
            list = (List) transform.apply(list);
        }
        return list;
    }

    public static final List partitionAndSort(List lensDescriptors) {
        Preconditions.checkNotNullParameter(lensDescriptors, "source");
        ArrayList pinned = new ArrayList();
        ArrayList unpinned = new ArrayList();
        for (Object next : lensDescriptors) {
            if (((LensDescriptor2) next).pinned) {
                pinned.add(next);
            } else {
                unpinned.add(next);
            }
        }
        // The pinned group comes first, then the unpinned group, each ordered by sortByPosition.
        return ListSorter.plus(
                (List) sortByPosition(pinned),
                (List) sortByPosition(unpinned));
    }

    public static ArrayList sortByPosition(List list) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        for (Object next : list) {
            if (((LensDescriptor2) next).position != -1) {
                arrayList2.add(next);
            } else {
                arrayList3.add(next);
            }
        }
        // Lenses with position -1 keep their original relative order and form the base list.
        // Positioned lenses are inserted afterwards, in the order given by LensPositionComparator.
        arrayList.addAll(arrayList3);
        for (LensDescriptor2 next : (List<LensDescriptor2>) ListSorter.sortedWith(arrayList2, new LensPositionComparator())) {
            // The index is capped at the current size, so an out-of-range position appends. For
            // example, base [A, B] with the comparator giving X at 0 and then Y at 5 yields [X, A,
            // B] and then [X, A, B, Y].
            arrayList.add(Math.min(next.position, arrayList.size()), next);
        }
        return arrayList;
    }

}
