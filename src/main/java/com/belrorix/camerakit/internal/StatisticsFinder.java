/*
 * Finds the statistics for one lens in a buffer of statistic batches by scanning batches from the
 * last to the first and returning the first entry in a batch whose lens id matches. If no batch
 * holds such an entry, it calls throwIllegalStateWithValue with the lens id instead of returning a
 * value.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import unnamed.MediaSdkAdapter;

public final class StatisticsFinder implements ValueMapper {
    public final LensIdHolder statisticsOwner;

    public StatisticsFinder(LensIdHolder lensIdHolder) {
        this.statisticsOwner = lensIdHolder;
    }

    @Override
    public final Object apply(Object o) {
        List list = (List) o;
        Object obj;
        Object obj2;
        Preconditions.checkNotNullParameter(list, "statisticsBuffer");
        LensIdHolder lensIdHolder = this.statisticsOwner;
        // Newest buffer entry that holds statistics for this lens.
        ListIterator listIterator = list.listIterator(list.size());
        while (true) {
            // Running out of batches leaves obj null, which means no batch matched.
            if (!listIterator.hasPrevious()) {
                obj = null;
                break;
            }
            obj = listIterator.previous();
            List entries = (List) obj;
            Preconditions.checkNotNull(entries);
            Iterator it = entries.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj2 = null;
                    break;
                }
                obj2 = it.next();
                // Within a batch, the first entry with the owner's lens id ends both loops.
                if (Preconditions.areEqual(((FilterStatistic2) obj2).lensId, lensIdHolder.lensId)) {
                    break;
                }
            }
            if (obj2 != null) {
                break;
            }
        }
        // Example: for lens x and buffer [[x1], [y, x2], [z]], the scan checks [z], then stops at
        // [y, x2]; the search below returns x2 and skips the older x1.
        List list2 = (List) obj;
        if (list2 != null) {
            LensIdHolder lensIdHolder2 = this.statisticsOwner;
            Object obj3 = null;
            for (Object candidate : list2) {
                if (Preconditions.areEqual(((FilterStatistic2) candidate).lensId, lensIdHolder2.lensId)) {
                    obj3 = candidate;
                    break;
                }
            }
            FilterStatistic2 filterStatistic2 = (FilterStatistic2) obj3;
            if (filterStatistic2 != null) {
                return filterStatistic2;
            }
        }
        // Reached only when no batch holds this lens, which includes an empty buffer.
        MediaSdkAdapter.throwIllegalStateWithValue(this.statisticsOwner.lensId, "Statistics unavailable for ");
        return null;
    }
}
