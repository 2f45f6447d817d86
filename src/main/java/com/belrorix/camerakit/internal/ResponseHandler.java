package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

/** Where the remote API request source reports a failure of the host app's service. */
public final class ResponseHandler implements yd4 {
    public final Consumer errorConsumer;

    public ResponseHandler(Consumer errorConsumer) {
        this.errorConsumer = errorConsumer;
    }
}
