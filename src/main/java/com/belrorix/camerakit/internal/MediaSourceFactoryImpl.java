/*
 * Builds a ProgressiveSource for one URI. The constructor fixes a data source factory, a wrapped
 * extractor source, a DRM session manager provider, a default load error policy and a byte count.
 * createMediaSource wraps the URI in a MediaEntry with unset live settings and hands that entry
 * and these parts to the source. create returns a separate ExtractorSourceFactory for a given
 * extractor input.
 */
package com.belrorix.camerakit.internal;

import android.net.Uri;

import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;

import java.util.Collections;
import java.util.List;

import unnamed.CompositeDelegate;

public final class MediaSourceFactoryImpl implements MediaSourceProvider {
  public final ValueProvider dataSourceFactory;
  public final ProgressiveMediaExtractorFactory loadPolicy;
  public final DefaultDrmSessionManagerProvider transferListeners;
  public final DefaultLoadErrorHandlingPolicy dataSourceMetadata;
  public final int targetBufferBytes;

  public MediaSourceFactoryImpl(ValueProvider dataSourceFactory, StreamExtractorsFactory extractorSource) {
    // The extractor source is wrapped and stored as the load policy.
    CompositeDelegate lensLoadPolicy = new CompositeDelegate(extractorSource, 16);
    this.dataSourceFactory = dataSourceFactory;
    this.loadPolicy = lensLoadPolicy;
    this.transferListeners = new DefaultDrmSessionManagerProvider();
    this.dataSourceMetadata = new DefaultLoadErrorHandlingPolicy();
    // 1048576 is 1024 × 1024, and it is passed as the last ProgressiveSource argument.
    this.targetBufferBytes = 1048576;
  }

  public final ProgressiveSource createMediaSource(Uri uri) {
    PlaybackState creator = new PlaybackState();
    SequenceIterator emptyIterator = ImmutableSequence.EMPTY_ITERATOR;
    ArraySequence emptySequence = ArraySequence.EMPTY;
    List emptyList = Collections.EMPTY_LIST;
    ArraySequence streamKeys = ArraySequence.EMPTY;
    MediaLocation playerItemConfiguration;
    if (uri != null) {
      playerItemConfiguration = new MediaLocation(uri, null, streamKeys);
    } else {
      playerItemConfiguration = null;
    }
    // -9223372036854775807 is Long.MIN_VALUE + 1 and -3.4028235E38 is -Float.MAX_VALUE, the same
    // values Timeline2 uses for its default entry.
    MediaEntry timeline2 = new MediaEntry("", new PlaybackStateSnapshot(creator), playerItemConfiguration,
      new LiveSettings(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f,
        -3.4028235E38f), MediaDetails.EMPTY);
    // Fails fast when no URI was given.
    playerItemConfiguration.getClass();
    this.transferListeners.getClass();
    return new ProgressiveSource(
      timeline2,
      this.dataSourceFactory,
      this.loadPolicy,
      LensRenderer.DEFAULT,
      this.dataSourceMetadata,
      this.targetBufferBytes);
  }

  /**
   * Uses no instance state, and each call returns a new factory.
   */
  public static ExtractorSourceFactory create(StreamExtractorsFactory extractorSource) {
    return new ExtractorSourceFactory(extractorSource);
  }
}
