/*
 * Stateless singleton mapper that takes a ValuePair and returns its first component cast to
 * LensContext2; a null pair fails the check.
 */
package com.belrorix.camerakit.internal;

public final class PairFirstMapper implements ValueMapper {
    public static final PairFirstMapper INSTANCE = new PairFirstMapper();

    @Override
    public final Object apply_2(Object obj) {
        ValuePair pair = (ValuePair) obj;
        NullChecks.checkParameterNotNull(pair, "<destruct>");
        return (LensContext2) pair.first;
    }
}
