package com.belrorix.camerakit.internal;

import android.os.Handler;

import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

/**
 * A player built once from a {@link CameraKitBuilder} (the player the builder's build makes), by
 * media3: its renderers, media source factory, track selector, load control, bandwidth meter and
 * analytics collector come from the builder's suppliers, with the builder's looper, audio
 * attributes, scaling mode, lazy preparation, seek tolerances, live speed control, clock and
 * timeouts. A load control supplier that gives no load control (the builder's default) gives
 * media3's default one.
 */
public final class TrackHandle {
    public final ExoPlayer player;
    /** The volume set on this player, before any focus ducking. */
    public float volume = 1.0f;
    /** Adjusts the audio renderers' volume as the audio focus changes. */
    public final AudioFocusManager audioFocusManager;

    public TrackHandle(CameraKitBuilder builder) {
        RendererFactory2 rendererFactory = (RendererFactory2) builder.cameraProvider.get();
        Object loadControl = builder.clock.get();
        LongPair seekTolerances = builder.metricsEmitRps;
        this.player = new ExoPlayer.Builder(
                builder.context,
                (handler, videoListener, audioListener, textOutput, metadataOutput) ->
                        rendererFactory.createRenderers(handler, videoListener, audioListener, metadataOutput, textOutput),
                (MediaSource.Factory) builder.videoProvider.get(),
                (TrackSelector) builder.audioProvider.get(),
                loadControl instanceof LoadControl ? (LoadControl) loadControl : new DefaultLoadControl(),
                (BandwidthMeter) builder.deviceProvider.get(),
                (AnalyticsCollector) builder.sessionProvider.get())
                .setLooper(builder.looper)
                .setAudioAttributes(builder.playbackAttributes, false)
                .setVideoScalingMode(builder.bufferCount)
                .setUseLazyPreparation(builder.metricsEmitFailed)
                .setSeekParameters(new SeekParameters(seekTolerances.first, seekTolerances.second))
                .setLivePlaybackSpeedControl(builder.retryBackOff)
                .setClock(builder.schedulerFactory)
                .setReleaseTimeoutMs(builder.secondaryRetryTimeoutMillis)
                .setDetachSurfaceTimeoutMs(builder.secondaryRetryCount)
                .build();
        this.audioFocusManager = new AudioFocusManager(builder.context, new Handler(builder.looper), new RendererEventForwarder(this));
    }

    /** Sends a message of the given type, with its payload, to each of the player's renderers of a track type. */
    public final void sendRendererMessage(int trackType, int messageType, Object payload) {
        for (int i = 0; i < player.getRendererCount(); i++) {
            if (player.getRendererType(i) == trackType) {
                player.createMessage(player.getRenderer(i)).setType(messageType).setPayload(payload).send();
            }
        }
    }
}
