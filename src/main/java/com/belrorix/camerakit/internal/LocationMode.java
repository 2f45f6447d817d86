package com.belrorix.camerakit.internal;

/**
 * What a lens asks of the device's location: tracking at an interval ({@link LocationTrackingMode})
 * or nothing ({@link EmptyLifecycleHolder}).
 */
public abstract class LocationMode {
}
