package com.belrorix.camerakit.internal;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.TrackSelectionArray;

/**
 * A player's listener in the shape the audio track's listener takes (the player state first, then
 * whether play is wanted; the tracks as groups and selections; seeks as they are processed). The
 * player's own state callback reaches onPlayerStateChanged(state, playWhenReady); the player no
 * longer reports track groups or processed seeks, so those two stay quiet.
 */
public interface PlayerListener extends Player.Listener {

    /** The player's state (Player.STATE_*) changed, or whether it should play. */
    default void onPlayerStateChanged(int state, boolean playWhenReady) {
    }

    @Override
    default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        onPlayerStateChanged(playbackState, playWhenReady);
    }

    default void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    default void onSeekProcessed() {
    }
}
