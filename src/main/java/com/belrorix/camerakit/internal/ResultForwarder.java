package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

/** Hands each repository result to the caller's callback. */
public final class ResultForwarder implements ResultConsumer {
    public final Consumer callback;

    public ResultForwarder(Consumer callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object result) {
        callback.accept(result);
    }
}
