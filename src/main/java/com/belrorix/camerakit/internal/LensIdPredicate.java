/*
 * Predicate that accepts a LensIdHolder event when its lensId equals the id of the holder captured
 * at construction; a non-LensIdHolder argument fails the cast.
 */
package com.belrorix.camerakit.internal;

public final class LensIdPredicate implements Predicate2 {
    public final LensIdHolder lens;

    public LensIdPredicate(LensIdHolder lens) {
        this.lens = lens;
    }

    @Override
    public final boolean test(Object lensRequest) {
        LensIdHolder event = (LensIdHolder) lensRequest;
        Checks.checkNotNullParameter(event, "it");
        return Checks.areEqual(event.lensId, lens.id);
    }
}
