/*
 * Receives playback callbacks from a media player for one audio track and acts on only two of
 * them. Player errors are logged under the tag ExoPlayerAudioTrack. Reaching state 4 clears the
 * owning track's playing flag and then tells the track's client that playback has completed. Every
 * other callback either does nothing or only checks that its arguments are non-null.
 */
package com.belrorix.camerakit.internal;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.TrackSelectionArray;

import com.dalmenix.sdk.audio.AudioTrack;

public final class AudioPlayerListener implements PlayerListener {
    /**
     * The track whose playing flag and client are used when playback ends.
     */
    public final AudioTrackImpl owner;

    public AudioPlayerListener(AudioTrackImpl audioTrackImpl) {
        this.owner = audioTrackImpl;
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Preconditions.checkNotNullParameter(error, "error");
        Logger3.INSTANCE.error("ExoPlayerAudioTrack", error, "onPlayerError:");
    }

    @Override
    public final void onPlayerStateChanged(int state, boolean playWhenReady) {
        // 4 is the ended state
        if (state == 4) {
            // The flag is cleared before the client is notified, so a client that reads the track
            // state inside its callback already sees playback as stopped.
            this.owner.playingState.set(false);
            AudioTrack.Client client = this.owner.client;
            // The client has to be set by the time playback ends, because the completion notice
            // below calls it directly.
            Preconditions.checkNotNull(client);
            client.notifyPlaybackComplete();
        }
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {}

    @Override
    public final void onLoadingChanged(boolean isLoading) {}

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        Preconditions.checkNotNullParameter(timeline, "timeline");
    }

    @Override
    public final void onTracksChanged(TrackGroupArray itemArray, TrackSelectionArray textBlock) {
        Preconditions.checkNotNullParameter(itemArray, "trackGroups");
        Preconditions.checkNotNullParameter(textBlock, "trackSelections");
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackSettings) {
        Preconditions.checkNotNullParameter(playbackSettings, "playbackParameters");
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {}

    @Override
    public final void onSeekProcessed() {}

    @Override
    public final void onPlaybackSuppressionReasonChanged(int reason) {}
}
