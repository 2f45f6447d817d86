/*
 * Single shared marker of a prepared recorder, compared by identity, printed as Prepared.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public final class PreparedState {
    public static final PreparedState INSTANCE = new PreparedState();

    private PreparedState() {
    }

    @Override
    public String toString() {
        return "Prepared";
    }
}
