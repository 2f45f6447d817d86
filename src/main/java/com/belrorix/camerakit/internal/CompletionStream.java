package com.belrorix.camerakit.internal;

/**
 * A stream ({@link AbstractStream}) under the name its users give it when it signals only completion or an
 * error.
 */
public abstract class CompletionStream extends AbstractStream {
}
