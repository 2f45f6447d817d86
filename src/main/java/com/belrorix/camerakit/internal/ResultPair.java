/*
 * Immutable pair of two untyped values, first and second, set once in the constructor.
 */
package com.belrorix.camerakit.internal;

public final class ResultPair {
    public final Object first;
    public final Object second;

    public ResultPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
