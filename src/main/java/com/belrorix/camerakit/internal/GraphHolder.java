package com.belrorix.camerakit.internal;

/** The session graph as its parts are handed it (its schedulers are read from it as the graph). */
public interface GraphHolder extends ComponentGraph {
}
