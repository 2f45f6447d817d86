package com.belrorix.camerakit.internal;

/**
 * A stream ({@link AbstractStream}) under the name the carousel views give the stream of views they lay
 * widgets into.
 */
public abstract class ViewStream extends QueryResult {
}
