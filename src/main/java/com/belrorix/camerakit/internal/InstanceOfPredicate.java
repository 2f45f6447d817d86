/*
 * Maps each lens signal to a Boolean that is true only for an AppliedLensSignal. A null argument
 * fails the check.
 */
package com.belrorix.camerakit.internal;

public final class InstanceOfPredicate implements ValueMapper {
    public static final InstanceOfPredicate INSTANCE = new InstanceOfPredicate();

    @Override
    public final Object map(Object obj) {
        LensSignal lensSignal = (LensSignal) obj;
        Preconditions.checkNotNullParameter(lensSignal, "it");
        return lensSignal instanceof AppliedLensSignal;
    }
}
