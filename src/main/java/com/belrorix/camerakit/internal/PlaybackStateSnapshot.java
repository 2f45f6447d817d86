package com.belrorix.camerakit.internal;

import android.os.Bundle;

/**
 * The part of a media item that is played (the player's clipping properties), taken from a
 * {@link PlaybackState} builder: start and end position in milliseconds (end
 * {@code Long.MIN_VALUE}: the end of the source), whether the positions count from the live window
 * and from the default position, and whether playback starts at a key frame.
 */
public final class PlaybackStateSnapshot implements Signal {
    public final long startPositionMs;
    public final long endPositionMs;
    public final boolean relativeToLiveWindow;
    public final boolean relativeToDefaultPosition;
    public final boolean startsAtKeyFrame;

    public PlaybackStateSnapshot(PlaybackState builder) {
        this.startPositionMs = builder.position;
        this.endPositionMs = builder.lastPosition;
        this.relativeToLiveWindow = builder.isSeekable;
        this.relativeToDefaultPosition = builder.isLooping;
        this.startsAtKeyFrame = builder.isPaused;
    }

    public static PlaybackStateSnapshot fromBundle(Bundle bundle) {
        PlaybackState builder = new PlaybackState();
        builder.position = bundle.getLong(Integer.toString(0, Character.MAX_RADIX), 0L);
        builder.lastPosition = bundle.getLong(Integer.toString(1, Character.MAX_RADIX), Long.MIN_VALUE);
        builder.isSeekable = bundle.getBoolean(Integer.toString(2, Character.MAX_RADIX), false);
        builder.isLooping = bundle.getBoolean(Integer.toString(3, Character.MAX_RADIX), false);
        builder.isPaused = bundle.getBoolean(Integer.toString(4, Character.MAX_RADIX), false);
        return new PlaybackStateSnapshot(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackStateSnapshot)) {
            return false;
        }
        PlaybackStateSnapshot other = (PlaybackStateSnapshot) obj;
        return startPositionMs == other.startPositionMs
                && endPositionMs == other.endPositionMs
                && relativeToLiveWindow == other.relativeToLiveWindow
                && relativeToDefaultPosition == other.relativeToDefaultPosition
                && startsAtKeyFrame == other.startsAtKeyFrame;
    }

    @Override
    public int hashCode() {
        int result = (int) (startPositionMs ^ (startPositionMs >>> 32));
        result = 31 * result + (int) (endPositionMs ^ (endPositionMs >>> 32));
        result = 31 * result + (relativeToLiveWindow ? 1 : 0);
        result = 31 * result + (relativeToDefaultPosition ? 1 : 0);
        result = 31 * result + (startsAtKeyFrame ? 1 : 0);
        return result;
    }
}
