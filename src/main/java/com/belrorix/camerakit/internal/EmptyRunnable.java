/*
 * Runnable whose run does nothing and whose toString reports its class name.
 */
package com.belrorix.camerakit.internal;

public final class EmptyRunnable implements Runnable {

    @Override
    public final String toString() {
        return "EmptyRunnable";
    }

    @Override
    public final void run() {
    }
}
