package com.belrorix.camerakit.internal;

/**
 * A queue that its consumer may drain directly ({@link ua4}) under the name its users give it.
 */
public interface ValueQueue extends ua4 {
}
