/*
 * A single accessor for an object's timestamp as a long.
 */
package com.belrorix.camerakit.internal;

public interface Timestamped {
	long getTimestamp();
}
