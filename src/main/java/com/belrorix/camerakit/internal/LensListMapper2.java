/*
 * Resolves every lens in a list through the prefetch resolver and combines the results into one
 * stream seeded with a not-ready pair.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

public final class LensListMapper2 implements ValueMapper {

    public final PrefetchContext prefetchContext;

    public LensListMapper2(PrefetchContext prefetchContext) {
        this.prefetchContext = prefetchContext;
    }

    @Override 
    public Object apply(Object lensListObj) {
        List lensList = (List) lensListObj;
        Preconditions.checkNotNull(lensList, "internalLenses");
        ResultCallback3 getLensById = this.prefetchContext.resolver;
        // One completion per lens, in list order, so the zip function built from the same list can
        // pair results with lenses.
        List completions = new ArrayList(lensList.size());
        
        for (Object internalLens : lensList) {
            Completable completion = (Completable) getLensById.resolve((LensDescriptor2) internalLens);
            completions.add(completion);
        }
        
        ZipFunction zipAll = new ZipFunction(lensList);
        // Only the first zipped value accepted by the boolean predicate is kept.
        FirstElement firstCompleted = Completable.zip(completions, zipAll).firstElement(BooleanFirstPredicate.INSTANCE);
        Completable lastOne = new ObservableFromZip(firstCompleted);
        Boolean initialStatus = Boolean.FALSE;
        EmptyLensValue emptyValue = EmptyLensValue.INSTANCE;
        // The seed pair of false and the empty marker is prepended twice, so subscribers see it
        // twice before any resolved result.
        return lastOne.startWith(new Pair(initialStatus, emptyValue))
            .startWith(new Pair(initialStatus, emptyValue));
    }
}
