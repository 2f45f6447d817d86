package com.belrorix.camerakit.internal;

/**
 * One step that reorders or filters a list of lenses: apply takes the list and gives the new one
 * ({@link LensOrderingUtils}).
 */
public interface FilterPredicate {
    Object apply(Object source);
}
