package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Combines the latest lens lists of the asked groups, in the order of the groups, into one
 * repository result: Some with every lens, or None while no group has any.
 */
public final class AvailableResultCombiner implements ValueMapper {
    public final LensesComponent.Repository.QueryCriteria criteria;

    public AvailableResultCombiner(LensesComponent.Repository.QueryCriteria criteria) {
        Preconditions.checkNotNullParameter(criteria, "criteria");
        this.criteria = criteria;
    }

    @Override
    public Object apply(Object latest) {
        List<LensesComponent.Lens> lenses = new ArrayList<>();
        for (Object groupLenses : (Object[]) latest) {
            for (Object lens : (List) groupLenses) {
                lenses.add((LensesComponent.Lens) lens);
            }
        }
        if (lenses.isEmpty()) {
            return LensesComponent.Repository.Result.None.INSTANCE;
        }
        return new LensesComponent.Repository.Result.Some(lenses);
    }
}
