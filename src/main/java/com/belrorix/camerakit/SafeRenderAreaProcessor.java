package com.belrorix.camerakit;

import java.io.Closeable;

/**
 * Processor told which area of the frame lenses may safely draw in; close the Closeable that
 * connectInput returns to disconnect the input.
 */
public interface SafeRenderAreaProcessor extends Processor {

    Closeable connectInput(Input input);

    /**
     * Source of the safe render area.
     */
    interface Input {
    }
}
