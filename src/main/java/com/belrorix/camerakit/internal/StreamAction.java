package com.belrorix.camerakit.internal;

/**
 * The action a {@link SubscribeWrapper} runs once, when its stream ends or its observer disposes.
 */
public interface StreamAction extends Action {
}
