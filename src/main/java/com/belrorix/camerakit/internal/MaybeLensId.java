package com.belrorix.camerakit.internal;

/** Either a {@link LensId} or {@link NoLensId} when the given id was null or blank. */
public interface MaybeLensId {
}
