package com.belrorix.camerakit.internal;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;

import com.dalmenix.sdk.audio.AudioTrack;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One sound a lens plays ({@link BufferedAudioTrackFactory#newTrack}): its media source, the audio
 * renderer that plays it and the player around that renderer. When the player reaches the end,
 * the track is no longer playing and its client, if set, is told.
 */
public final class AudioTrackImpl implements AudioTrack {
    public final MediaSource mediaSource;
    public final MediaCodecAudioRenderer renderer;
    public final TrackHandle player;
    public final AtomicBoolean playingState = new AtomicBoolean(false);
    public AudioTrack.Client client;

    public AudioTrackImpl(MediaSource mediaSource, MediaCodecAudioRenderer renderer, TrackHandle player) {
        this.mediaSource = mediaSource;
        this.renderer = renderer;
        this.player = player;
        player.player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if (playbackState == Player.STATE_ENDED) {
                    playingState.set(false);
                    AudioTrack.Client trackClient = client;
                    if (trackClient != null) {
                        trackClient.notifyPlaybackComplete();
                    }
                }
            }
        });
    }
}
