package com.belrorix.camerakit.internal;

import android.os.Handler;

import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

/**
 * Makes the renderers of a player built by {@link CameraKitBuilder}, given the handler and listeners
 * the player reports renderer events to (media3's RenderersFactory, with the metadata output before
 * the text output).
 */
public interface RendererFactory2 {
    Renderer[] createRenderers(Handler handler, VideoRendererEventListener videoListener,
            AudioRendererEventListener audioListener, MetadataOutput metadataOutput, TextOutput textOutput);
}
