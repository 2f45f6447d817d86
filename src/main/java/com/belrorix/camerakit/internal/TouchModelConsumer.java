package com.belrorix.camerakit.internal;

/**
 * Takes the touch model of the lens preview: {@link NoOpDisposable#INSTANCE} when the lens takes no
 * touches, a {@link TouchHandlerModel} when it does.
 */
public interface TouchModelConsumer {
    void accept(Object model);
}
