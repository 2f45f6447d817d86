/*
 * Boolean test applied to a single object of any type.
 */
package com.belrorix.camerakit.internal;

public interface ObjectPredicate {
    boolean apply(Object obj);
}
