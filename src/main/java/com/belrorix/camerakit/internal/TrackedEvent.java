package com.belrorix.camerakit.internal;

/** An event kept in a store until it is published as one record of a batch. */
public interface TrackedEvent {
}
