package com.belrorix.camerakit.internal;

import unnamed.ThrowingDispatcher;

/**
 * Represents a resource which needs to be released.
 */
public interface Releasable {

    Releasable NOOP = new ThrowingDispatcher(23);

    static void noop() {}

    /**
     * Releases associated resource.
     */
    void release();
}
