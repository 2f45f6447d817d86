/*
 * Filters a lens list down to the lenses whose id equals the criteria's lens id.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

public final class LensFilterMapper implements ValueMapper {
    public final QueryCriteria criteria;

    /**
     * A function which keeps the lenses whose id matches the criteria.
     *
     * @param criteria Criteria to filter for.
     */
    public LensFilterMapper(final QueryCriteria criteria) {
        this.criteria = criteria;
    }

    @Override 
    public Object apply(final Object any) {
        List internalLenses = (List) any;
        // An empty input yields the shared empty marker instead of a list, so callers receive one
        // of two result types.
        if (internalLenses.isEmpty()) {
            return EmptyLensValue.INSTANCE;
        } else {
            Iterable filterArgument = internalLenses;
            // The criteria must be a batch query; any other criteria type fails this cast on the
            // first non-empty list.
            BatchQueryCriteria criteriaToMatch = (BatchQueryCriteria) criteria;
            ArrayList destination = new ArrayList();
            for (Object item : filterArgument) {
                LensDescriptor2 lens = (LensDescriptor2) item;
                // Matches keep input order and duplicates; no match gives an empty list, not the
                // empty marker.
                if (Preconditions.areEqual(lens.id, criteriaToMatch.lensId)) {
                    destination.add(item);
                }
            }
            return destination;
        }
    }
}
