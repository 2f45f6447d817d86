/*
 * Mutable playback flags and positions, read and written directly through public fields.
 */
package com.belrorix.camerakit.internal;

public final class PlaybackState {
    public boolean isSeekable;

    public boolean isLooping;
    public long position;
    public boolean isPaused;

   public long lastPosition = Long.MIN_VALUE;
}
