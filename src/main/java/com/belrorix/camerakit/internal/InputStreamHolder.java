/*
 * Holds an InputStream that can be taken once: takeStream returns it and clears the field, so
 * later calls return null.
 */
package com.belrorix.camerakit.internal;

import java.io.InputStream;

public final class InputStreamHolder {
    public InputStream stream;

    public InputStreamHolder(InputStream inputStream) {
        this.stream = inputStream;
    }

    public final InputStream takeStream() {
        InputStream inputStream = this.stream;
        this.stream = null;
        return inputStream;
    }
}
