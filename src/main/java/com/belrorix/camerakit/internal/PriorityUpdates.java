package com.belrorix.camerakit.internal;

/**
 * A stream ({@link AbstractStream}) under the name the carousel widget controller gives the carousel sizes it
 * follows.
 */
public abstract class PriorityUpdates extends SharedViewStream {
}
