package com.belrorix.camerakit.internal;

/** A clock of media playback: its position, in microseconds, moves at its playback rate. */
public interface PlaybackClock {
    long currentPosition();

    void setPlaybackRate(PlaybackSpeed playbackRate);

    PlaybackSpeed getPlaybackRate();
}
