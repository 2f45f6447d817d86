package com.belrorix.camerakit.internal;

/**
 * A piece of work with no value, run on completion or disposal.
 */
public interface Action {
    void run();
}
