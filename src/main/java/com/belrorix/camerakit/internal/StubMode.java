package com.belrorix.camerakit.internal;

/** How a client stub waits for its calls: blocking the caller, through a future, or asynchronously. */
public enum StubMode {
    BLOCKING,
    FUTURE,
    ASYNC
}
