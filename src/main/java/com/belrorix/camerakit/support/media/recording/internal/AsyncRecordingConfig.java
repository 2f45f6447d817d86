/*
 * Immutable pair of int flags for the async video and async audio paths, with equals, hashCode and
 * toString based on their values. RecorderPrepareAction treats a flag above 0 as on.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public final class AsyncRecordingConfig {

    public final int asyncVideoFlag;
    public final int asyncAudioFlag;

    public AsyncRecordingConfig(int asyncVideoFlag, int asyncAudioFlag) {
        this.asyncVideoFlag = asyncVideoFlag;
        this.asyncAudioFlag = asyncAudioFlag;
    }

    /**
     * Both flags are 0, so RecorderPrepareAction picks the synchronous video and audio setup
     * steps.
     */
    public AsyncRecordingConfig() {
        this(0, 0);
    }

    @Override
    public String toString() {
        return "AsyncRecordingConfig(asyncVideoFlag=" + asyncVideoFlag + ", asyncAudioFlag=" + asyncAudioFlag + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AsyncRecordingConfig)) {
            return false;
        }

        AsyncRecordingConfig g = (AsyncRecordingConfig) other;

        if (asyncVideoFlag != g.asyncVideoFlag) {
            return false;
        }

        if (asyncAudioFlag != g.asyncAudioFlag) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiplier of 31. For example, flags 1 and 0 give 1 * 31 + 0 = 31, and
        // equals compares the same two fields.
        int hash = Integer.hashCode(asyncVideoFlag);
        hash *= 31;
        hash += Integer.hashCode(asyncAudioFlag);
        return hash;
    }
}
