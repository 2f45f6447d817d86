package com.belrorix.camerakit.internal;

/**
 * One core of the lens controller (messaging, gestures, assets, clock ...), built on the lens
 * core's context.
 */
public interface TrackingSession {
}
