package com.belrorix.camerakit.internal;

/** The {@link ProcessingOptions} a {@link BitmapTransformer} is made with. */
public interface ProcessingSizeMapper extends ProcessingOptions {
}
