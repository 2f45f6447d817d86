package com.belrorix.camerakit.internal;

/** What a {@link ResourceService} uploads or publishes. */
public interface ResourcePayload {
}
