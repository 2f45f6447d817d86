/*
 * For each LensAdjustmentProperties it receives, reports an AdjustmentRemovedEvent to the owner's
 * resolver, carrying the adjustment name, the lens id and the current time in milliseconds.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class ReportingConsumer implements ResultConsumer {
    public final AdjustmentsProcessorAdapter owner;

    public ReportingConsumer(AdjustmentsProcessorAdapter adjustmentsProcessorAdapter) {
        this.owner = adjustmentsProcessorAdapter;
    }

    @Override
    public final void accept(Object obj) {
        LensAdjustmentProperties lensAdjustmentProperties = (LensAdjustmentProperties) obj;
        Reporter reporter = this.owner.resolver;
        String name = lensAdjustmentProperties.name;
        String lensId = lensAdjustmentProperties.lens.id.value;
        en2.d(TimeUnit.MILLISECONDS, "timeUnit");
        // Wall-clock epoch milliseconds, so the value moves if the device clock is changed.
        long currentTimeMillis = System.currentTimeMillis();
        reporter.report(new AdjustmentRemovedEvent(name, lensId, currentTimeMillis));
    }
}
