/*
 * Turns an apply failure into a false answer: the error is checked, logged under the
 * DefaultLensProcessor tag with the lens named, and the callback then gets Boolean.FALSE.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

/** Logs a failed apply of the lens and answers the apply callback false. */
public final class ApplyErrorHandler implements ResultConsumer {
    public final LensesComponent.Lens lens;
    public final Consumer consumer;

    public ApplyErrorHandler(LensesComponent.Lens lens, Consumer consumer) {
        this.lens = lens;
        this.consumer = consumer;
    }

    @Override
    public void accept(Object value) {
        // The value is the error the apply stream ended with, and a null one fails the check
        // before anything is logged.
        Throwable error = (Throwable) value;
        Preconditions.checkNotNull(error, "error");
        Logger3.logger.error("DefaultLensProcessor", error, "Failure while applying " + lens);
        consumer.accept(Boolean.FALSE);
    }
}
