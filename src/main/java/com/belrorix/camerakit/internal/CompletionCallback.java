/*
 * Single-method callback invoked with no arguments to signal completion.
 */
package com.belrorix.camerakit.internal;

public interface CompletionCallback {

    void onComplete();
}
