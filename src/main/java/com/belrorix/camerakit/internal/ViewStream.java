package com.belrorix.camerakit.internal;

/**
 * A stream ({@link er3}) under the name the carousel views give the stream of views they lay
 * widgets into.
 */
public abstract class ViewStream extends QueryResult {
}
