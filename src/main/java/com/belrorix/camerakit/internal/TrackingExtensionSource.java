package com.belrorix.camerakit.internal;

/** An input that also hands the lens core a platform tracking extension (ARCore's). */
public interface TrackingExtensionSource {
    ValueFactory getTrackingExtension();
}
