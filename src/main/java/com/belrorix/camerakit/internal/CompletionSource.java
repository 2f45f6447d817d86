package com.belrorix.camerakit.internal;

/**
 * A source that signals only completion or an error; every stream ({@link er3}) is one.
 */
public interface CompletionSource extends CompletionListener {
}
