package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

/** Passes whether a lens was applied (the apply stream's one Boolean) to the apply callback. */
public final class ApplyResultHandler implements ResultConsumer {
    public final Consumer consumer;

    public ApplyResultHandler(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void accept(Object value) {
        consumer.accept((Boolean) value);
    }
}
