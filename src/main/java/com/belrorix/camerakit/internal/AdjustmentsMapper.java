/*
 * Turns the adjustment properties of one lens into a stream of applied adjustments for that lens.
 * The component, lens id and adjustment are fixed at construction, and each apply call builds a
 * new pipeline from the component's shared source.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.adjustments.AdjustmentsComponent;

public final class AdjustmentsMapper implements ValueMapper {
    public final LensAdjustmentsComponent lensAdjustments;
    public final Object lensId;
    public final AdjustmentsComponent.Adjustment adjustment;

    public AdjustmentsMapper(LensAdjustmentsComponent lensAdjustmentsComponent, Object obj, AdjustmentsComponent.Adjustment adjustment2) {
        this.lensAdjustments = lensAdjustmentsComponent;
        this.lensId = obj;
        this.adjustment = adjustment2;
    }

    @Override
    public final Object apply(Object obj) {
        LensAdjustmentProperties lensAdjustmentProperties = (LensAdjustmentProperties) obj;
        Checks.checkNotNull(lensAdjustmentProperties, "lensAdjustmentProperties");
        LensDescriptor2 lensDescriptor2 = lensAdjustmentProperties.lens;
        // The pipeline drops items that the exclusion predicate matches for this lens and pairs
        // the rest with the lens and id. It flat-maps them through the applier and attaches a
        // disposer that receives the same lens and id.
        return this.lensAdjustments.component.source.filter(new LensExclusionPredicate(lensDescriptor2)).map(new ResultMatcher2(lensDescriptor2, this.lensId)).flatMap(new AdjustmentApplier(this.lensAdjustments, this.adjustment)).withDisposer(new AdjustmentDisposer(this.lensAdjustments, lensDescriptor2, this.lensId));
    }
}
