package com.belrorix.camerakit.internal;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

/**
 * The media source factory a player built by {@link CameraKitBuilder} has when none is given: the
 * camera kit always hands its players a ready media source, so this one makes none (media3's
 * unsupported factory).
 */
public final class DefaultFactories implements MediaSource.Factory {
    public static final DefaultFactories DEFAULT = new DefaultFactories();

    @Override
    public MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider drmSessionManagerProvider) {
        return this;
    }

    @Override
    public MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
        return this;
    }

    @Override
    public int[] getSupportedTypes() {
        return MediaSource.Factory.UNSUPPORTED.getSupportedTypes();
    }

    @Override
    public MediaSource createMediaSource(MediaItem mediaItem) {
        return MediaSource.Factory.UNSUPPORTED.createMediaSource(mediaItem);
    }
}
