/*
 * Filters a list of lens descriptors down to those whose lensId equals the id in the held
 * criteria. Order is kept and the input list is not changed.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

public final class LensIdFilter implements ValueMapper {
    public final QueryCriteria lensIdHolder;

    public LensIdFilter(final QueryCriteria lensIdHolder) {
        this.lensIdHolder = lensIdHolder;
    }

    @Override
    public final Object apply(final Object lenses) {
        final List list = (List)lenses;
        Preconditions.checkNotNullParameter(list, "lenses");
        final QueryCriteria queryCriteria = this.lensIdHolder;
        final ArrayList list2 = new ArrayList();
        for (final Object next : list) {
            // The criteria is cast to KeyCriteria on each comparison, and each element is cast to
            // LensDescriptor2.
            if (Preconditions.areEqual(((LensDescriptor2) next).lensId, ((KeyCriteria)queryCriteria).lensId)) {
                list2.add(next);
            }
        }
        return list2;
    }
}
