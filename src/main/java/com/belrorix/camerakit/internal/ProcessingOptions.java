package com.belrorix.camerakit.internal;

/** How a lens core for bitmaps sizes its processing: the size it processes an input size at. */
public interface ProcessingOptions {
    PreviewSize processingSize(PreviewSize inputSize);
}
