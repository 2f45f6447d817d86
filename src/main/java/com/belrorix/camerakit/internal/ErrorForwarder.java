/*
 * Reports a failed lens repository query to the caller instead of leaving it waiting: the error is
 * logged under the DefaultLensRepository tag, then the callback receives the None result.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

/** A failed repository query: logged, and the caller's callback gets Result.None. */
public final class ErrorForwarder implements ResultConsumer {
    public final Consumer callback;

    public ErrorForwarder(Consumer callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object error) {
        // The error is cast to Throwable, so a value of another type throws before the callback
        // runs.
        Logger3.INSTANCE.error("DefaultLensRepository", (Throwable) error, "Failure while querying lenses, calling back with Result.None");
        callback.accept(LensesComponent.Repository.Result.None.INSTANCE);
    }
}
