/*
 * Set base that makes removeAll choose the cheaper loop and makes removeAll and retainAll reject a
 * null collection up front.
 */
package com.belrorix.camerakit.internal;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class AbstractRemovableSet extends AbstractSet {
    @Override public boolean removeAll(Collection c) {
        c.getClass(); // throws on null
        boolean changed = false;
        // Iterate over this set when the other set is larger.
        if (c instanceof Set && c.size() > size()) {
            // Removing through the iterator costs one contains call per own element, e.g. 3 own
            // elements against a 1000-element set means 3 lookups instead of 1000 removes.
            Iterator iterator = iterator();
            while (iterator.hasNext()) {
                if (c.contains(iterator.next())) {
                    iterator.remove();
                    changed = true;
                }
            }
            return changed;
        }
        // Any other collection is removed element by element; changed stays true once any remove
        // succeeds, and duplicates in c simply return false again.
        for (Object o : c) {
            changed |= remove(o);
        }
        return changed;
    }

    @Override public boolean retainAll(Collection c) {
        c.getClass(); // throws on null
        return super.retainAll(c);
    }
}
