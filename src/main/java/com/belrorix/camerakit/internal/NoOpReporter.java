/*
 * A shared Reporter whose report call discards whatever it is given.
 */
package com.belrorix.camerakit.internal;

public final class NoOpReporter implements Reporter {
    public static final NoOpReporter INSTANCE = new NoOpReporter();

    @Override
    public final void report(Object obj) {
    }
}
