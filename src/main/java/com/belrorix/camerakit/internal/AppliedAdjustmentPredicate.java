/*
 * Tests an Adjustment against the one held by a fixed Applied result: test casts its argument to
 * Adjustment, so other types throw ClassCastException, and returns en2.a of both.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.adjustments.AdjustmentsComponent;

public final class AppliedAdjustmentPredicate implements Predicate2 {
    public final AdjustmentsComponent.Processor.Result.Applied applied;

    public AppliedAdjustmentPredicate(AdjustmentsComponent.Processor.Result.Applied applied) {
        this.applied = applied;
    }

    @Override
    public final boolean test(Object t) {
        AdjustmentsComponent.Adjustment other = (AdjustmentsComponent.Adjustment) t;
        return en2.a(this.applied.getAdjustment(), other);
    }
}
