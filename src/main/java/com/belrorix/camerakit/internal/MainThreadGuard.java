/*
 * Holds a main-thread check supplier and the message text used when a call is expected to run off
 * the main thread.
 */
package com.belrorix.camerakit.internal;

import unnamed.IndexedSupplier;

public abstract class MainThreadGuard {
    public static final ValueSupplier mainThreadCheck = new IndexedSupplier(4);

    public static final String mainThreadMessage() {
        return "Expected to be called not on the main thread";
    }
}
