/*
 * Singleton predicate that passes a ValuePair only when its first component, read as a Boolean, is
 * true.
 */
package com.belrorix.camerakit.internal;

public final class BooleanFirstPredicate implements Predicate2 {
    public static final BooleanFirstPredicate instance = new BooleanFirstPredicate();

    @Override
    public final boolean test(Object o) {
        ValuePair pair = (ValuePair) o;
        Preconditions.checkNotNullParameter(pair, "<destruct>");
        Boolean component1 = (Boolean) pair.first;
        return component1.booleanValue();
    }
}
