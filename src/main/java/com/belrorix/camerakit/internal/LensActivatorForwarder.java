package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensActivator;

/** Hands each lens activator of a LensActivatorSource stream to the observing consumer. */
public final class LensActivatorForwarder implements ResultConsumer {
    public final Consumer consumer;

    public LensActivatorForwarder(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object value) {
        this.consumer.accept((LensActivator) value);
    }
}
