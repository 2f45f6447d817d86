/*
 * Single shared marker of a preparing recorder, compared by identity, printed as Preparing.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public final class PreparingState {
    public static final PreparingState INSTANCE = new PreparingState();

    private PreparingState() {
    }

    @Override
    public String toString() {
        return "Preparing";
    }
}
