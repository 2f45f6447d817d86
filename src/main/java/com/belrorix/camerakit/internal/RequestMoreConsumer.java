/*
 * Reacts to a Unit signal by running the requestMore callback of the held result. The result must
 * be a WithMediaItemsToPickFrom, or the cast throws, and a result without a requestMore callback
 * does nothing.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import com.belrorix.camerakit.MediaProcessor;

public final class RequestMoreConsumer implements ResultConsumer {
    public final MediaProcessor.Input.Result result;

    public RequestMoreConsumer(MediaProcessor.Input.Result result) {
        this.result = result;
    }

    @Override
    public final void accept(Object o) {
        Preconditions.checkNotNullParameter((Unit) o, "");
        Runnable requestMore = ((MediaProcessor.Input.Result.WithMediaItemsToPickFrom) this.result).getRequestMore();
        if (requestMore != null) {
            requestMore.run();
        }
    }
}
