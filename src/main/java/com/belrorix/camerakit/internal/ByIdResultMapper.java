package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.Collections;
import java.util.List;

/**
 * Maps the lenses a group query found to the repository result of a by-id query: Some with the
 * lens whose id and group match, or None when there is no such lens.
 */
public final class ByIdResultMapper implements ValueMapper {
    public final LensesComponent.Repository.QueryCriteria criteria;

    public ByIdResultMapper(LensesComponent.Repository.QueryCriteria criteria) {
        Preconditions.checkNotNullParameter(criteria, "criteria");
        this.criteria = criteria;
    }

    @Override
    public Object apply(Object lenses) {
        LensesComponent.Repository.QueryCriteria.ById byId = (LensesComponent.Repository.QueryCriteria.ById) criteria;
        for (Object item : (List) lenses) {
            LensesComponent.Lens lens = (LensesComponent.Lens) item;
            if (lens.getId().equals(byId.getId()) && lens.getGroupId().equals(byId.getGroupId())) {
                return new LensesComponent.Repository.Result.Some(Collections.singletonList(lens));
            }
        }
        return LensesComponent.Repository.Result.None.INSTANCE;
    }
}
