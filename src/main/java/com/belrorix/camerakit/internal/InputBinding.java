package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.MediaProcessor;

/**
 * Binds a connected media input to the latest (media query, lens core) pair: the media picked
 * from the input for that query.
 */
public final class InputBinding implements ValueMapper {
    public final MediaProcessor.Input input;

    public InputBinding(MediaProcessor.Input input) {
        this.input = input;
    }

    @Override
    public Object apply(Object latest) {
        ObservableSupplier query = (ObservableSupplier) ((a24) latest).a;
        return new MediaRequirementsMapper(query).apply(input);
    }
}
