package com.belrorix.camerakit.internal;

/**
 * The {@link Action} an observer runs on completion.
 */
public interface CompletionAction extends Action {
}
