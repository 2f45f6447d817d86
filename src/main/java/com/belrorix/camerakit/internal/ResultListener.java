/*
 * Callback that receives event data together with its EventMetadata in one call.
 */
package com.belrorix.camerakit.internal;

public interface ResultListener {
	void onEvent(Object data, EventMetadata traceContext);
}
