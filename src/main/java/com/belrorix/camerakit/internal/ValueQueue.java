package com.belrorix.camerakit.internal;

/**
 * A queue that its consumer may drain directly ({@link FusableQueue}) under the name its users give it.
 */
public interface ValueQueue extends FusableQueue {
}
