/*
 * Picks the ValueFactory for an image processor input. A ProcessorInput that supplies its own
 * factory gets that factory; any other input, null, or a ProcessorInput returning null gets the
 * shared default instance.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InputResolver {
    public static final AtomicBoolean loggedOnce = new AtomicBoolean(false);

    public static final ValueFactory resolveFrameSource(ImageProcessor.Input input) {
        ProcessorInput processorInput = null;

        if (input instanceof ProcessorInput) {
            processorInput = (ProcessorInput) input;
        }

        if (processorInput != null) {
            ValueFactory valueFactory = processorInput.getValueFactory();

            if (valueFactory != null) {
                return valueFactory;
            }
        }

        return DefaultValueFactory.INSTANCE;
    }
}
