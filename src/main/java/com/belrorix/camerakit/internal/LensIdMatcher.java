/*
 * Works as one of two predicates, chosen by constructor, and each constructor sets one field and
 * leaves the other null. test accepts a lens item whose lensId equals the stored id. apply_2
 * returns whether a list of sessions holds one whose id equals the stored session's id.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.List;

public final class LensIdMatcher implements Predicate2, f62 {
    public final LensId lensId;
    public final LensSession target;

    public LensIdMatcher(LensId lensId) {
        this.lensId = lensId;
        this.target = null;
    }

    public LensIdMatcher(LensSession lensSession) {
        this.lensId = null;
        this.target = lensSession;
    }

    @Override // com.belrorix.camerakit.internal.Predicate2
    public final boolean test(Object obj) {
        LensItem lensItem = (ConcreteLensItem) obj;
        Preconditions.checkNotNullParameter(lensItem, "it");
        return Preconditions.areEqual(lensItem.lensId, this.lensId);
    }

    @Override
    public final Object apply_2(Object obj) {
        List list = (List) obj;
        en2.d(list, "result");
        LensSession lensSession = this.target;
        // An empty list returns false without reading target. Otherwise the loop stops at the
        // first matching id: ids [a, b] with target b return true on the second element.
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (!en2.a(((LensSession) iterator.next()).id, lensSession.id));
            return true;
        }
        return false;
    }

}
