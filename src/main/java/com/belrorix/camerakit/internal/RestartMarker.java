package com.belrorix.camerakit.internal;

/** Asks the lens core to restart tracking in the given mode with the given options. */
public final class RestartMarker extends AbstractMarker {
    public final Object mode;
    public final Object options;

    public RestartMarker(Object mode, Object options) {
        this.mode = mode;
        this.options = options;
    }

    @Override
    public final String toString() {
        return "RestartMarker(mode=" + this.mode + ", options=" + this.options + ')';
    }
}
