package com.belrorix.camerakit.internal;

import java.util.List;

/** Passes the lens lists that hold the lens a by-id criteria asks for. */
public final class LensQueryFilter implements Predicate2 {
    public final QueryCriteria criteria;

    public LensQueryFilter(QueryCriteria criteria) {
        this.criteria = criteria;
    }

    @Override
    public boolean test(Object lenses) {
        LensId lensId = ((KeyCriteria) criteria).lensId;
        for (Object lens : (List) lenses) {
            if (((LensDescriptor2) lens).id.equals(lensId)) {
                return true;
            }
        }
        return false;
    }
}
