package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

/**
 * Runs when the camera use case has taken the clear: the processor's onClear forgets the applied
 * lenses, and the clear callback gets true.
 */
public final class ClearCompletionHandler implements Action {
    public final DefaultLensProcessor processor;
    public final Consumer consumer;

    public ClearCompletionHandler(DefaultLensProcessor processor, Consumer consumer) {
        this.processor = processor;
        this.consumer = consumer;
    }

    @Override
    public void run() {
        processor.onClear.invoke();
        consumer.accept(Boolean.TRUE);
    }
}
