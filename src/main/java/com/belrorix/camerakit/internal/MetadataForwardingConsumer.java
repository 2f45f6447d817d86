/*
 * For each accepted item, fetches the current ResultConsumer from the lifecycle listener and
 * passes it a new ApiClient that copies the stored one's eight fields and supplies true as the
 * ninth constructor argument.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

public final class MetadataForwardingConsumer implements ResultConsumer {
    public final LifecycleListener consumerFactory;
    public final ApiClient resultInfo;

    public MetadataForwardingConsumer(LifecycleListener lifecycleListener, ApiClient resultInfo) {
        this.consumerFactory = lifecycleListener;
        this.resultInfo = resultInfo;
    }

    @Override
    public final void accept(Object item) {
        // Items are expected to be strings.
        String value = (String) item;
        // The consumer is looked up again for every item rather than stored, so whatever the
        // listener returns at call time receives it.
        ResultConsumer consumer = consumerFactory.getConsumer();
        ApiClient info = resultInfo;
        LensId lensId = info.lensId;
        LensDescriptor2 descriptor = info.descriptor;
        String key = info.key;
        byte[] data = info.data;
        String label = info.label;
        String source = info.source;
        Map metadata = info.metadata;
        boolean enabled = info.enabled;
        // metadata goes through en2.d before the copy; the other fields are copied as they are.
        en2.d(metadata, "metadata");
        consumer.accept(new ApiClient(lensId, descriptor, key, data, label, source, metadata, enabled, true));
    }
}
