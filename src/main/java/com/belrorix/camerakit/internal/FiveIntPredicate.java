/*
 * Functional interface that tests five int arguments and returns a boolean.
 */
package com.belrorix.camerakit.internal;

public interface FiveIntPredicate {
    boolean test(int i, int j, int l, int m, int o);
}
