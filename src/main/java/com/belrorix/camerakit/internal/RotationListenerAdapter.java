package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.DisplayRotationProvider;

/**
 * Passes each display rotation value (a Surface rotation constant) of a stream to the lens core's
 * rotation listener.
 */
public final class RotationListenerAdapter implements ResultConsumer {
    public final DisplayRotationProvider.DisplayRotationListener listener;

    public RotationListenerAdapter(DisplayRotationProvider.DisplayRotationListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Object value) {
        listener.onDisplayRotationChanged(((Number) value).intValue());
    }
}
