/*
 * Maps an Integer overlappedBottom to true when it is zero or positive; a null input fails the
 * parameter check before unboxing.
 */
package com.belrorix.camerakit.internal;

public final class OverlapBottomNonNegativePredicate implements ValueMapper {
    public static final OverlapBottomNonNegativePredicate INSTANCE;

    static {
        INSTANCE = new OverlapBottomNonNegativePredicate();
    }

    @Override
    public final Object apply(Object obj) {
        Integer num = (Integer) obj;
        Preconditions.checkParameterNotNull(num, "overlappedBottom");
        return num >= 0;
    }
}
