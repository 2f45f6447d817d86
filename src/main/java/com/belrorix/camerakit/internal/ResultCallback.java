/*
 * Callback interface whose single method, onResult, receives a CountingState.
 */
package com.belrorix.camerakit.internal;

public interface ResultCallback {
    void onResult(CountingState CountingState);
}
