package com.belrorix.camerakit.internal;

public final class LensIdMatcher implements ItemPredicate {
    public final LensId lensId;

    public LensIdMatcher(LensId lensId) {
        this.lensId = lensId;
    }

    @Override // com.belrorix.camerakit.internal.ItemPredicate
    public final boolean test(Object obj) {
        // Items that are not a ConcreteLensItem fail the cast with ClassCastException.
        LensItem lensItem = (ConcreteLensItem) obj;
        Preconditions.checkNotNullParameter(lensItem, "it");
        // An item matches when its lensId equals the id held here.
        return Preconditions.areEqual(lensItem.lensId, this.lensId);
    }
}
