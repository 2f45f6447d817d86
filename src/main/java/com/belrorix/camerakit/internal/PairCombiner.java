/*
 * Stateless singleton that combines two values into a ValuePair, passing them in the order
 * received.
 */
package com.belrorix.camerakit.internal;

public final class PairCombiner implements BinaryOperation {

    public static final PairCombiner INSTANCE = new PairCombiner();

    @Override
    public Object apply(Object t1, Object t2) {
        return new ValuePair(t1, t2);
    }
}
