package com.belrorix.camerakit.internal;

/**
 * A stream ({@link AbstractStream}) under the name its users give a task run after a signal.
 */
public abstract class ChainedTask extends CompletableTask {
}
