package com.belrorix.camerakit.internal;

/** What is known about the event that a result listener is told of. */
public final class EventMetadata {
}
