package com.belrorix.camerakit.internal;

/**
 * An {@link Action} under the name its users give it.
 */
public interface RunnableAction extends CompletionAction {
}
