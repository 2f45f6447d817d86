package com.belrorix.camerakit.internal;

/**
 * Makes the buffer of each new replaying connection.
 */
public interface ExecutableTask {
    ReplayBuffer call();
}
