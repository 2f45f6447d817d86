/*
 * Turns the optional controller produced for one adjustment into a processor result for the
 * caller's callback. A present controller yields an Applied result that pairs the adjustment with
 * that controller, and an empty value yields Unavailable for the same adjustment.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.adjustments.AdjustmentsComponent;
import com.belrorix.camerakit.common.Consumer;

public final class AdjustmentsResultConsumer implements ResultConsumer {
    public final Consumer callback;
    public final AdjustmentsComponent.Adjustment adjustment;

    public AdjustmentsResultConsumer(
        AdjustmentsComponent.Adjustment adjustment,
        Consumer consumer
    ) {
        this.callback = consumer;
        this.adjustment = adjustment;
    }

    @Override
    public final void accept(Object result) {
        // The incoming result must be an OptionalValue, because any other type fails this cast
        // with a ClassCastException before the callback is reached.
        OptionalValue processControllerResult = (OptionalValue) result;

        AdjustmentsComponent.Adjustment.Controller controller =
            (AdjustmentsComponent.Adjustment.Controller) processControllerResult.orNull();
        Consumer consumer = this.callback;

        if (controller != null) {
            AdjustmentsComponent.Adjustment adjustment =
                this.adjustment;

            consumer.accept(
                new AdjustmentsComponent.Processor.Result.Applied(adjustment, controller)
            );

        } else {
            AdjustmentsComponent.Adjustment adjustment =
                this.adjustment;

            consumer.accept(new AdjustmentsComponent.Processor.Result.Unavailable(adjustment));
        }
    }
}
