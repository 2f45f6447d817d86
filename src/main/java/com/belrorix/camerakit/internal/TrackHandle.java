package com.belrorix.camerakit.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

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
    /** The context the player was built with; sources it prepares open their data through it. */
    public final Context context;
    /** Sets how the player repeats what it plays. */
    public final RepeatController controller;
    /** The size last reported for the output surface (-1 while unknown). */
    public int surfaceWidth;
    public int surfaceHeight;

    public TrackHandle(CameraKitBuilder builder) {
        this.context = builder.context;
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
        this.controller = new RepeatController(this.player);
    }

    /** Sets the player's repeat mode (0 off, 1 one item, 2 all). */
    public static final class RepeatController {
        public final ExoPlayer player;

        public RepeatController(ExoPlayer player) {
            this.player = player;
        }

        public final void setMode(int repeatMode) {
            this.player.setRepeatMode(repeatMode);
        }
    }

    /** Fails unless called on the thread of the player's looper. */
    public final void verifyThread() {
        if (Looper.myLooper() != this.player.getApplicationLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    public final void setPlayWhenReady(boolean playWhenReady) {
        this.player.setPlayWhenReady(playWhenReady);
    }

    /** Renders the video onto the surface (null detaches it). */
    public final void setSurface(Surface surface) {
        this.player.setVideoSurface(surface);
    }

    /** Records the output surface's size, -1 for a size not known yet. */
    public final void setSurfaceSize(int width, int height) {
        this.surfaceWidth = width;
        this.surfaceHeight = height;
    }

    /** Plays the source from its start (or where the player is, unless resetPosition) and prepares. */
    public final void prepare(MediaSourceHandle source, boolean resetPosition) {
        this.player.setMediaSource(source.toPlayerSource(this.context), resetPosition);
        this.player.prepare();
    }

    /** Gives up the audio focus and releases the player. */
    public final void release() {
        this.audioFocusManager.abandonFocus();
        this.player.release();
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
