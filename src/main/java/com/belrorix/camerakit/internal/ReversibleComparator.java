/*
 * A Comparator base class whose reverse() returns a new ReverseComparator wrapping this one on
 * each call.
 */
package com.belrorix.camerakit.internal;

import java.util.Comparator;

public abstract class ReversibleComparator implements Comparator {
    public ReversibleComparator reverse() {
        return new ReverseComparator(this);
    }
}
