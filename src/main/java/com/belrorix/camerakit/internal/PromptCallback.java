package com.belrorix.camerakit.internal;

/**
 * A function of two arguments. Callers reach it as invoke, apply or onResult.
 */
public interface PromptCallback {

    Object invoke(Object first, Object second);

    default Object apply(Object first, Object second) {
        return invoke(first, second);
    }

    default Object onResult(Object first, Object second) {
        return invoke(first, second);
    }
}
