package com.belrorix.camerakit.internal;

/** A session that StopRunnable stops. */
public interface SessionController {
    void stop();
}
