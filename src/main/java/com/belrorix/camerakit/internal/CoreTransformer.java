package com.belrorix.camerakit.internal;

/**
 * The work a {@link LensPostAction} runs with its input on the lens thread; its result goes to the
 * action's next callback and its state.
 */
public interface CoreTransformer {
    Object transform(Object input);
}
