package com.belrorix.camerakit.internal;

/**
 * A single-value source ({@link CompletionListener}) under the name its users give it.
 */
public interface SecondarySource extends CompletionListener {
}
