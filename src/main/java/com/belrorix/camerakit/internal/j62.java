package com.belrorix.camerakit.internal;

/**
 * A function of two arguments under its short name, as ArgsDispatcher implements it and
 * DisposableSchedulersProvider calls it (a(first, second)); it is the {@link PromptCallback} its other callers
 * hold.
 */
public interface j62 extends PromptCallback {
    Object a(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return a(first, second);
    }
}
