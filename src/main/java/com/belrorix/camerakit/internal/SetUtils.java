/*
 * Static set helpers: filtered views that merge stacked predicates, identity-based sets, and hash
 * and equality routines that follow the java.util.Set contract.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;

public abstract class SetUtils {

    /**
     * Filtering an already filtered set does not nest wrappers: the old and new predicates are
     * joined in an AndPredicate over the original set, so filteredSet(filteredSet(s, p), q)
     * filters s by both p and q. Sorted input keeps a sorted view. The getClass() calls throw
     * NullPointerException on a null set or predicate.
     */
    public static FilteredSet filteredSet(Set set, ObjectPredicate predicate) {
        if (set instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) set;
            if (sortedSet instanceof FilteredSet) {
                FilteredSet filtered = (FilteredSet) sortedSet;
                ObjectPredicate current = filtered.predicate;
                current.getClass();
                predicate.getClass();
                List list = Arrays.asList(new ObjectPredicate[]{current, predicate});
                AndPredicate combined = new AndPredicate(list);
                SortedSet unfiltered = (SortedSet) filtered.unfiltered;
                return new FilteredSortedSet(unfiltered, combined);
            }
            predicate.getClass();
            return new FilteredSortedSet(sortedSet, predicate);
        }
        if (set instanceof FilteredSet) {
            FilteredSet filtered = (FilteredSet) set;
            ObjectPredicate current = filtered.predicate;
            current.getClass();
            predicate.getClass();
            List list = Arrays.asList(new ObjectPredicate[]{current, predicate});
            AndPredicate combined = new AndPredicate(list);
            Set unfiltered = filtered.unfiltered;
            return new FilteredSet(unfiltered, combined);
        }
        set.getClass();
        predicate.getClass();
        return new FilteredSet(set, predicate);
    }

    public static Set newIdentitySet() {
        // Membership uses == rather than equals, so two equal but distinct objects are both kept.
        return Collections.newSetFromMap(new IdentityHashMap<>());
    }

    public static int hashCodeOf(Set set) {
        int i = 0;
        for (Object next : set) {
            int hashCode;
            if (next != null) {
                hashCode = next.hashCode();
            } else {
                hashCode = 0;
            }
            // Adds each element hash, with null as 0, letting int overflow wrap; {1, 2} gives 3.
            i = ~(~(hashCode + i));
        }
        return i;
    }

    public static boolean equalsSet(Set set, Object obj) {
        boolean z = true;
        if (set == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set2 = (Set) obj;
            try {
                // Equal when the sizes match and this set contains all of the other; a
                // NullPointerException or ClassCastException from the lookup counts as unequal.
                if (set.size() != set2.size() || !set.containsAll(set2)) {
                    z = false;
                }
                return z;
            } catch (NullPointerException | ClassCastException unused) {
            }
        }
        return false;
    }
}
