package com.belrorix.camerakit.internal;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;

import java.util.Objects;

/**
 * A media item read from start to end from one URI (the player's progressive media source): what it
 * reads, how it opens the data, which extractor parses it, the DRM session manager, the load error
 * policy and how many bytes it loads between checks that loading should go on. Its timeline is a
 * placeholder of unknown duration until the data is read.
 */
public final class ProgressiveSource extends MediaSource implements MediaSourceHandle {
    public final MediaEntry mediaItem;
    public final MediaLocation localConfiguration;
    public final ValueProvider dataSourceFactory;
    public final ProgressiveMediaExtractorFactory progressiveMediaExtractorFactory;
    public final LensRenderer drmSessionManager;
    public final DefaultLoadErrorHandlingPolicy loadableLoadErrorHandlingPolicy;
    public final int continueLoadingCheckIntervalBytes;
    public boolean timelineIsPlaceholder;
    public long timelineDurationUs;

    public ProgressiveSource(MediaEntry mediaItem, ValueProvider dataSourceFactory, ProgressiveMediaExtractorFactory progressiveMediaExtractorFactory,
            LensRenderer drmSessionManager, DefaultLoadErrorHandlingPolicy loadableLoadErrorHandlingPolicy,
            int continueLoadingCheckIntervalBytes) {
        this.localConfiguration = Objects.requireNonNull(mediaItem.localConfiguration);
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.progressiveMediaExtractorFactory = progressiveMediaExtractorFactory;
        this.drmSessionManager = drmSessionManager;
        this.loadableLoadErrorHandlingPolicy = loadableLoadErrorHandlingPolicy;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        this.timelineIsPlaceholder = true;
        this.timelineDurationUs = -9223372036854775807L;
    }

    /**
     * The player's progressive source for this item: its URI read through its data source factory
     * (the context's default one if that is not a player data source factory), with this item's
     * load error policy and check interval.
     */
    @Override
    public final androidx.media3.exoplayer.source.MediaSource toPlayerSource(Context context) {
        DataSource.Factory factory = this.dataSourceFactory instanceof DataSource.Factory
                ? (DataSource.Factory) this.dataSourceFactory
                : new DefaultDataSource.Factory(context);
        return new ProgressiveMediaSource.Factory(factory)
                .setLoadErrorHandlingPolicy(this.loadableLoadErrorHandlingPolicy)
                .setContinueLoadingCheckIntervalBytes(this.continueLoadingCheckIntervalBytes)
                .createMediaSource(MediaItem.fromUri(this.localConfiguration.uri));
    }
}
