/*
 * Collects the ids of the LensId set held in source into a HashSet, so duplicate ids collapse. It
 * then wraps a LensIdsAction for config and those ids through AbstractCompletable.a and chains
 * config's scheduler and the incoming data onto it.
 */
package com.belrorix.camerakit.internal;

import java.util.HashSet;
import java.util.Set;

public final class FilterByIdsFunction implements f62 {

  public final Object source;
  public final DefaultLensController config;

  public FilterByIdsFunction(Object source, DefaultLensController config) {
    this.source = source;
    this.config = config;
  }

  @Override
  public final Object apply_2(Object data) {
    en2.d(data, "it");

    Set ids = new HashSet();
    // source is cast to a Set on every call, so a source of any other type fails with
    // ClassCastException.
    for (LensId lensId : (Iterable<LensId>) (Set) source) {
      ids.add(lensId.id);
    }

    return AbstractCompletable.a(new LensIdsAction(config, ids))
        .a(((QualifiedSchedulers) config.qualifiedSchedulers).scheduler)
        .a(data);
  }

}
