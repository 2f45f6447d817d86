package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.audio.AudioTrack;

public final class AudioPlayerListener implements PlayerListener {
    public final AudioTrackImpl owner;

    public AudioPlayerListener(AudioTrackImpl audioTrackImpl) {
        this.owner = audioTrackImpl;
    }

    @Override
    public final void onPlayerError(PlayerError error) {
        Preconditions.checkNotNullParameter(error, "error");
        AppLogger.INSTANCE.error("ExoPlayerAudioTrack", error, "onPlayerError:");
    }

    @Override
    public final void onPlayerStateChanged(int state, boolean playWhenReady) {
        // 4 is the ended state
        if (state == 4) {
            this.owner.playingState.set(false);
            AudioTrack.Client client = this.owner.client;
            Preconditions.checkNotNull(client);
            client.notifyPlaybackComplete();
        }
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {}

    @Override
    public final void onLoadingChanged(boolean isLoading) {}

    @Override
    public final void onTimelineChanged(PlayerTimeline timeline, int reason) {
        Preconditions.checkNotNullParameter(timeline, "timeline");
    }

    @Override
    public final void onTracksChanged(ItemArray itemArray, TextBlock textBlock) {
        Preconditions.checkNotNullParameter(itemArray, "trackGroups");
        Preconditions.checkNotNullParameter(textBlock, "trackSelections");
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackSettings playbackSettings) {
        Preconditions.checkNotNullParameter(playbackSettings, "playbackParameters");
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {}

    @Override
    public final void onSeekProcessed() {}

    @Override
    public final void onPlaybackSuppressionReasonChanged(int reason) {}
}
