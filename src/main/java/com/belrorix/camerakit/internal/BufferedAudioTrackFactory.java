/*
 * Builds audio-only playback tracks from URI strings. The constructor wraps the given resource
 * resolver in a loader and a media source factory, which all tracks from this instance share.
 * newTrack makes a codec audio renderer and hands it to a builder through a renderer-factory
 * lambda. It then applies fixed buffer durations once their ordering is checked, builds a handle,
 * and pairs it with the renderer and a media source for the URI. createRenderers returns three
 * extractor objects and is not called by newTrack.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.dalmenix.sdk.audio.AudioTrack;
import com.dalmenix.sdk.audio.AudioTrackFactory;
import com.dalmenix.sdk.io.ResourceResolver;

import unnamed.MediaSdkAdapter;

public final class BufferedAudioTrackFactory implements AudioTrackFactory {
    public final Context context;
    public final MediaSourceFactoryImpl resourceCache;

    public BufferedAudioTrackFactory(Context context, ResourceResolver resourceResolver) {
        super();
        // Created once per factory, so every track from newTrack parses its URI through this same
        // media source factory.
        this.resourceCache = new MediaSourceFactoryImpl(new LoaderFactory(resourceResolver), new MediaSdkAdapter(13));
        this.context = context;
    }

    // Hands the single prepared audio renderer to the player; the listeners are not used.
    public static final Renderer[] wrapRenderers(Renderer renderer, Handler handler, VideoRendererEventListener eventListener, AudioRendererEventListener audioListener, MetadataOutput metadataOutput, TextOutput textOutput) {
        Preconditions.checkNotNullParameter(handler, "<unused var>");
        Preconditions.checkNotNullParameter(eventListener, "<unused var>");
        Preconditions.checkNotNullParameter(audioListener, "<unused var>");
        Preconditions.checkNotNullParameter(metadataOutput, "<unused var>");
        Preconditions.checkNotNullParameter(textOutput, "<unused var>");
        // With only this one renderer in the array, the player gets no video, text or metadata
        // renderers.
        return new Renderer[]{renderer};
    }

    @Override
    public final AudioTrack newTrack(String trackUri) {
        Preconditions.checkNotNullParameter(trackUri, "trackUri");
        // A new renderer is made on each call. The lambda below captures it and AudioTrackImpl
        // also receives it, so the player and the track share one instance.
        MediaCodecAudioRenderer audioRenderer = new MediaCodecAudioRenderer(this.context, MediaCodecSelector.DEFAULT, null, null);
        RendererFactory2 rendererFactory2 = (handler, eventListener, audioListener, metadataOutput, textOutput) -> wrapRenderers(audioRenderer, handler, eventListener, audioListener, metadataOutput, textOutput);
        CameraKitBuilder builder = new CameraKitBuilder(this.context, rendererFactory2);

        int bufferForPlaybackMs = 50;
        int bufferForPlaybackAfterRebufferMs = 100;
        int minBufferMs = 10000;
        int maxBufferMs = 20000;
        // These checks keep the buffer values in order: both start thresholds must be at least 0,
        // minBufferMs at least each threshold, and maxBufferMs at least minBufferMs. With 50, 100,
        // 10000 and 20000, all pass (10000 ≥ 100, 20000 ≥ 10000).
        BufferConfig.checkAtLeast(bufferForPlaybackMs, 0, "bufferForPlaybackMs", "0");
        BufferConfig.checkAtLeast(bufferForPlaybackAfterRebufferMs, 0, "bufferForPlaybackAfterRebufferMs", "0");
        BufferConfig.checkAtLeast(minBufferMs, bufferForPlaybackMs, "minBufferMs", "bufferForPlaybackMs");
        BufferConfig.checkAtLeast(minBufferMs, bufferForPlaybackAfterRebufferMs, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        BufferConfig.checkAtLeast(maxBufferMs, minBufferMs, "maxBufferMs", "minBufferMs");
        BufferAllocator allocator = new BufferAllocator();
        BufferConfig bufferConfig1 = new BufferConfig(allocator, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs, true);
        CameraKitBuilder builder2 = builder.setBufferConfig(bufferConfig1);
        // The built flag makes the builder single-use: it is checked and set before the handle is
        // created, so a builder already marked built goes to throwIllegalState instead.
        if (!builder2.built) {
            builder2.built = true;
            TrackHandle handle = new TrackHandle(builder2);
            MediaSource mediaSource = this.resourceCache.createMediaSource(Uri.parse(trackUri));
            return new AudioTrackImpl(mediaSource, audioRenderer, handle);
        }
        // Reached only when builder2 was already marked built; the null return after the call
        // satisfies the method's return type.
        MediaSdkAdapter.throwIllegalState();
        return null;
    }

    public static final StreamExtractor[] createRenderers() {
        return new StreamExtractor[]{new AudioRenderer(), new VideoRenderer(), new TextRenderer()};
    }
}
