package com.belrorix.camerakit.internal;

/** An image processor input that can give the factory of its frames. */
public interface ProcessorInput {
    ValueFactory getValueFactory();
}
