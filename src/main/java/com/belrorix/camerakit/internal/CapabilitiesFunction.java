package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

/**
 * Maps each image processor to a stream that, while observed, passes the processor's required
 * input capabilities to the consumer; disposing it closes that observation.
 */
public final class CapabilitiesFunction implements ValueMapper {
    public final Consumer onCapabilitiesRequested;

    public CapabilitiesFunction(Consumer onCapabilitiesRequested) {
        this.onCapabilitiesRequested = onCapabilitiesRequested;
    }

    public final SafeObservable observe(ImageProcessor processor) {
        Checks.parameterNotNull(processor, "processor");
        Consumer consumer = this.onCapabilitiesRequested;
        t52 observeAction = () -> CloseableAdapters.toHandle(processor.observeRequiredCapabilities(consumer));
        return SafeObservables.from(observeAction);
    }

    @Override
    public final Object apply(Object obj) {
        return observe((ImageProcessor) obj);
    }
}
