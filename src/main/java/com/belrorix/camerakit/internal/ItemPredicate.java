/*
 * Contract for testing whether an item matches and for giving it an integer rank.
 */
package com.belrorix.camerakit.internal;

public interface ItemPredicate {

    boolean matches(Object item);

    int rank(Object item);
}
