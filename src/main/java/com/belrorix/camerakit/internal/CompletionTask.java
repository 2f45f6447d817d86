package com.belrorix.camerakit.internal;

/**
 * A stream ({@link AbstractStream}) under the name its users give it when they take it as the source of a
 * completion.
 */
public abstract class CompletionTask extends CompletionStream {
}
